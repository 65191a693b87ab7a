/*
 * Abstract printer template that holds a web view, a template holder, zoom, print quality and page
 * offset as public fields, plus a UI handler tied to itself.
 */
package com.dorsaza.upos.sdk.printer.template;

import android.content.Context;
import android.os.Handler;
import android.webkit.WebView;

import app.printer.template.PrinterTemplateListener;
import app.printer.template.TemplateHandler;
import app.printer.template.TemplateHolder;

public abstract class BasePrinterTemplate implements PrinterTemplateListener {

    public WebView webView;
    public TemplateHolder bridge;
    public float zoom = 0.0f;
    public int printQuality = 50;
    public int pageOffset = 0;

    public BasePrinterTemplate(Context context) {
    }

    /**
     * Set before the constructor body runs, so the handler receives this instance while it is
     * still being built.
     */
    public Handler uiHandler = new TemplateHandler(this);
}
