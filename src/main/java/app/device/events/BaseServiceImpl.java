/*
 * Binder stub implementation of IBaseService that adds no members of its own.
 */
package app.device.events;

import app.device.aidl.IBaseService;

public class BaseServiceImpl extends IBaseService.Stub {


}
