/*
 * Names each tab after the DeskFragment at the same index in pages, using its getTitle.
 */
package app.desk.listener;

import com.google.android.material.tabs.TabLayout;

import app.desk.fragment.DeskFragment;

import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

public class TabTitleBinder implements TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Holds the list DeskPagerBinder also gives the pager adapter; every element must be a
     * DeskFragment for the cast in onConfigureTab.
     */
    public final List pages;

    public TabTitleBinder(DeskPagerBinder deskPagerBinder, List pages) {
        this.pages = pages;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(((DeskFragment) pages.get(position)).getTitle());
    }
}
