/*
 * Concrete printer template that adds nothing beyond the base class's constructor.
 */
package com.dorsaza.upos.sdk.printer.template;

import android.content.Context;

public class DefaultPrinterTemplate extends BasePrinterTemplate {

    public DefaultPrinterTemplate(Context context) {
        super(context);
    }
}
