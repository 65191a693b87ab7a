/*
 * Single shared FilterMode that buildSections gives to the menu adapter.
 */
package app.menus.fragment;

import app.menus.api.FilterMode;

public final class NoFilter implements FilterMode {

    public static final NoFilter INSTANCE;

    private NoFilter() { }

    static { INSTANCE = new NoFilter(); }
}
