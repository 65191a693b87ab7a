/*
 * Marker interface that adds no methods beyond those inherited from ServiceApi.
 */
package app.printer.template;

import d.u.upos.ServiceApi;

public interface PrinterTemplateListener extends ServiceApi {
}
