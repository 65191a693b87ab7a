package app.desk.listener;

import com.google.android.material.tabs.TabLayout;

import app.desk.fragment.DeskFragment;

import d.h.a.a.l0.d_2;

import java.util.List;

/**
 * Names each tab from the title of the DeskFragment at the same position.
 */
public class TabTitleBinder implements d_2.b_2 {
    public final List pages;

    public TabTitleBinder(DeskPagerBinder deskPagerBinder, List pages) {
        this.pages = pages;
    }

    @Override
    public void a(TabLayout.g_2 tab, int position) {
        // Every element of pages must be a DeskFragment, or the cast throws.
        tab.a(((DeskFragment) pages.get(position)).getTitle());
    }
}
