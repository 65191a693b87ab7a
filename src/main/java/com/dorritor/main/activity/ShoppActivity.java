/*
 * Shows the activity_shopp layout with no setup in initData and handles no events.
 */
package com.dorritor.main.activity;

import com.dorritor.common.activity.AbsActivity;

import app.pos.common.event.EventMessage;
import app.res2.LayoutIds;

public class ShoppActivity extends AbsActivity {
    @Override
    public void onEventMessage(EventMessage event) {

    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_shopp;
    }

    @Override
    public void initData() {
    }
}
