package com.newland.mtype;

/**
 * Stand-in for the Newland terminal SDK's module: what every terminal module says of itself.
 */
public interface Module {

    ModuleType getStandardModuleType();

    boolean isStandardModule();

    String getExModuleType();
}
