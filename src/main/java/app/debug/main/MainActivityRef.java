/*
 * Wraps the main debug activity as an Item so an edit dialog can reload it.
 */
package app.debug.main;

import com.garsalia.debugtool.activity.DebugMainActivity;

import app.debug.adapter.Item;

public class MainActivityRef implements Item {

    public final DebugMainActivity activity;

    public MainActivityRef(DebugMainActivity activity) {
        this.activity = activity;
    }
}
