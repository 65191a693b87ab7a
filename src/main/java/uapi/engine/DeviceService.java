/*
 * Marker interface that adds no members to ServiceApi.
 */
package uapi.engine;

import d.u.upos.ServiceApi;

public interface DeviceService extends ServiceApi {
}
