package com.newland.mtypex.nseries;

import com.newland.mtype.conn.DeviceConnParams;

/**
 * Stand-in for the Newland terminal SDK's N-series (V100) connection parameters.
 */
public class NSConnV100ConnParams implements DeviceConnParams {
}
