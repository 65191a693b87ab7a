package com.newland.core.device.cardreader;

import com.newland.mtype.Module;
import com.newland.mtype.ModuleType;

/**
 * Stand-in for the Newland terminal SDK's card reader module: the readers to open.
 */
public interface CardReaderModule extends Module {

    void activateModules(ModuleType type);

    void openCardReader(ModuleType[] types);
}
