package com.newland.me;

import com.newland.mtype.Device;

/**
 * Stand-in for the Newland terminal SDK's device of the N-series terminals themselves.
 */
public interface NLDevice extends Device {
}
