/*
 * Click listener that passes each click to MenuFragment.toggleLeftList for its fragment; initView
 * attaches it to the icon image.
 */
package app.menus.fragment;

import android.view.View;

public class ToggleClickListener implements android.view.View.OnClickListener {

    public final MenuFragment fragment;

    public ToggleClickListener(MenuFragment fragment) { this.fragment = fragment; }

    @Override public void onClick(View v) { MenuFragment.toggleLeftList(fragment); }
}
