/*
 * Concrete printer template that is identical to the base apart from its type.
 */
package com.dorsaza.upos.sdk.printer.template;

import android.content.Context;

public class JsPrinterTemplate extends BasePrinterTemplate {

    public JsPrinterTemplate(Context context) {
        super(context);
    }
}
