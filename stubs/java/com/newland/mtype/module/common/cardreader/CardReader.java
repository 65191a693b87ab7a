package com.newland.mtype.module.common.cardreader;

import com.newland.mtype.Module;
import com.newland.mtype.ModuleType;

/**
 * Stand-in for the Newland terminal SDK's card reader module: which readers saw the last card.
 */
public interface CardReader extends Module {

    ModuleType[] getLastReaderTypes();
}
