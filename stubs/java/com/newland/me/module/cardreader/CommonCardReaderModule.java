package com.newland.me.module.cardreader;

import com.newland.core.device.cardreader.CardReaderModule;

/**
 * Stand-in for the Newland terminal SDK's common card reader module (see CardReaderModule).
 */
public interface CommonCardReaderModule extends CardReaderModule {
}
