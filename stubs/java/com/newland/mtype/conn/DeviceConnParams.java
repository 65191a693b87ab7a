package com.newland.mtype.conn;

/**
 * Stand-in for the Newland terminal SDK's connection parameters (which link reaches the module).
 */
public interface DeviceConnParams {
}
