/*
 * Declares an empty marker type for the filter mode given to the menu adapter.
 */
package app.menus.api;

public interface FilterMode { }
