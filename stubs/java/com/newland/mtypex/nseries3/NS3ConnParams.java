package com.newland.mtypex.nseries3;

import com.newland.mtype.conn.DeviceConnParams;

/**
 * Stand-in for the Newland terminal SDK's N-series (SDK 3) connection parameters.
 */
public class NS3ConnParams implements DeviceConnParams {
}
