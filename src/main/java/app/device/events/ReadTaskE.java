/*
 * Runnable bound to one session; when run, it reads the card listener from the session's holder.
 */
package app.device.events;

public class ReadTaskE implements Runnable {

    public final Session session;

    public ReadTaskE(Session s) {
        session = s;
    }

    @Override
    public void run() {

        CardReaderHolder.CardListener listener = session.holder.callback;

    }
}
