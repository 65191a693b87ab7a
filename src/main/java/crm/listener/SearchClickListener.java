/*
 * On click, applies the et_search text to every SelectCouponFragment in the list. Each fragment
 * gets the cached coupon list for its selected index, filtered by the query, or unfiltered when
 * the query is empty. The cache map is keyed by that index as an Integer.
 */
package crm.listener;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.crm.databinding.ViewIds;
import app.crm.ui.SelectCouponFragment;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class SearchClickListener implements View.OnClickListener {
    public final List items;
    public final View view;
    public final HashMap cache;

    public SearchClickListener(List list, View view, HashMap hashMap) {
        this.items = list;
        this.view = view;
        this.cache = hashMap;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            for (Iterator iterator = this.items.iterator(); iterator.hasNext(); ) {
                SelectCouponFragment fragment = (SelectCouponFragment) iterator.next();
                // The query is read again for each fragment, but every fragment sees the same text
                // within one click.
                String obj = ((EditText) this.view.findViewById(ViewIds.et_search)).getText().toString();
                // An index missing from the cache gives null, which is passed on directly to
                // setData or filterCoupons.
                fragment.setData(TextUtils.isEmpty(obj) ? this.cache.get(Integer.valueOf(fragment.getSelectedIndex())) : fragment.filterCoupons((List) this.cache.get(Integer.valueOf(fragment.getSelectedIndex())), obj));
            }
        } catch (Exception e) {
            // Any exception stops the loop, so the remaining fragments keep their old data.
            e.printStackTrace();
        }
    }
}
