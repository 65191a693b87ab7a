/*
 * Binder stub implementation of IFallbackBinder that adds no members of its own.
 */
package app.device.events;

import app.device.aidl.IFallbackBinder;

public class FallbackBinder extends IFallbackBinder.FallbackBinderStub {

}
