package com.newland.mtype.module.common.security;

/**
 * Stand-in for the Newland terminal SDK's K21 security module interface.
 */
public interface K21SecurityModule extends SecurityModule {

    String getPosTusn();

    void turnOnKeySound();

    void turnoffKeySound();

    void confirmForIM81();
}
