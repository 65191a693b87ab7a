/*
 * Marker type for ListenerBinder's owner, which that class casts to ServiceClient.
 */
package app.binder;

public interface ServiceLink {

}
