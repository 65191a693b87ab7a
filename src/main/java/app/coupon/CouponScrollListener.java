/*
 * Keeps the coupon selection in YiMaCouponActivity in step with scrolling. On each scroll it reads
 * the first visible grid position. When that is a new valid index, it stores it in couponIndex,
 * highlights it through couponListAdapter and binds that coupon's food details.
 */
package app.coupon;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.main.activity.coupon.YiMaCouponActivity;

public class CouponScrollListener extends RecyclerView.OnScrollListener {
    public final GridLayoutManager layoutManager;
    public final YiMaCouponActivity activity;

    public CouponScrollListener(YiMaCouponActivity activity, GridLayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {}

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The first visible item is used as an index into availableCoupons, so it must stay
        // within that list's bounds.
        int position = layoutManager.findFirstVisibleItemPosition();
        // When nothing is laid out, findFirstVisibleItemPosition returns RecyclerView.NO_POSITION
        // (-1), which the lower bound rejects. The couponIndex comparison stops rebinding while
        // the same item stays first: scrolling within item 2 updates once, not on every scroll
        // callback.
        if (position >= 0 && position < activity.availableCoupons.size()
                && activity.couponIndex != position) {
            activity.couponIndex = position;
            activity.couponListAdapter.selectItem(activity.couponIndex);
            activity.bindCouponFood(activity.availableCoupons.get(activity.couponIndex));
        }
    }
}
