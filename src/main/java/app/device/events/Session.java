package app.device.events;

/**
 * A card read on the contactless reader; the read tasks reach the reader's listener through its
 * holder.
 */
public class Session {
    public CardReaderHolder holder;
}
