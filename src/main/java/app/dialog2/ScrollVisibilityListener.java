/*
 * Recomputes footer visibility on each scroll callback from the layout manager's item count and
 * last visible position; the RecyclerView must use a LinearLayoutManager or the cast fails.
 */
package app.dialog2;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Hides the footer view while the list can still scroll further down.
 */
public final class ScrollVisibilityListener extends RecyclerView.OnScrollListener {
    public final View footerView;

    public ScrollVisibilityListener(View footerView) {
        this.footerView = footerView;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager adapter = (LinearLayoutManager)recyclerView.getLayoutManager();
        int totalItemCount = adapter.getItemCount();
        int lastVisibleItemPosition = adapter.findLastVisibleItemPosition();
        // Either signal counts as the end: no further downward scroll, or the last item (index
        // count-1) is visible. 0 is View.VISIBLE and 4 is View.INVISIBLE, which keeps the footer's
        // space.
        if (!recyclerView.canScrollVertically(1) || lastVisibleItemPosition >= totalItemCount - 1) {
            this.footerView.setVisibility(0);
            return;
        }

        this.footerView.setVisibility(4);
    }
}
