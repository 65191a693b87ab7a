/*
 * Labels each tab with the title of the SelectCouponFragment at the same position in the list. The
 * list order must therefore match the pager's page order, and the list needs an entry for every
 * tab position.
 */
package crm.listener;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.crm.ui.SelectCouponFragment;

import java.util.List;

public final class TabTitleProvider implements TabLayoutMediator.TabConfigurationStrategy {
    public final List items;

    public TabTitleProvider(List list) {
        this.items = list;
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        SelectCouponFragment fragment = (SelectCouponFragment) this.items.get(i);
        tab.setText(fragment.getTitle());
    }
}
