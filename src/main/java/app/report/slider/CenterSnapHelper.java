/*
 * Snaps a horizontal RecyclerView so that the chosen child's decorated start edge lines up with
 * the list's start after padding. findSnapView picks the visible child whose start is nearest to
 * that edge, and calculateDistanceToFinalSnap gives the horizontal scroll needed to bring it
 * there. Both methods share one cached OrientationHelper. If the layout manager cannot scroll
 * horizontally, no view is chosen and the distance is zero.
 */
package app.report.slider;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;

/**
 * Snap helper that snaps a horizontally scrolling list to the child closest to the helper's reference offset.
 */
public class CenterSnapHelper extends LinearSnapHelper {

    /**
     * Cached helper shared by both methods. It is rebuilt whenever the layout manager differs from
     * the one it was made for, so one snap helper can be reattached to a new list.
     */
    public OrientationHelper orientationHelper;

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            if (orientationHelper == null || orientationHelper.getLayoutManager() != layoutManager)
                orientationHelper = OrientationHelper.createHorizontalHelper(layoutManager);
            // Despite its name, this is the start edge after padding, not the middle. With padding
            // 16 and a child starting at 40, out[0] becomes 24, so the list scrolls 24 px to put
            // the child's start at 16.
            int center = orientationHelper.getStartAfterPadding();
            int child = orientationHelper.getDecoratedStart(targetView);
            out[0] = child - center;
        } else {
            // A list that does not scroll horizontally gets no horizontal correction. out[1] is
            // left at its default 0 in both branches, so there is never vertical snapping.
            out[0] = 0;
        }
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager.canScrollHorizontally()) {
            if (orientationHelper == null || orientationHelper.getLayoutManager() != layoutManager)
                orientationHelper = OrientationHelper.createHorizontalHelper(layoutManager);

            final OrientationHelper helper = orientationHelper;

            View get = null;
            int childCount = layoutManager.getChildCount();
            // With no attached children the loop is skipped and null is returned, meaning there is
            // nothing to snap to.
            if (childCount != 0) {
                int closestDistance = Integer.MAX_VALUE;
                final int center = helper.getStartAfterPadding();
                for (int i = 0; i < childCount; i++) {
                    final View child = layoutManager.getChildAt(i);
                    int childCenter = helper.getDecoratedStart(child);
                    int distance = Math.abs(childCenter - center);
                    // The strict less-than keeps the earlier child in layout order when two are
                    // equally close. With padding 16 and children starting at -80 and 40, the
                    // distances are 96 and 24, so the second child wins.
                    if (distance < closestDistance) {
                        closestDistance = distance;
                        get = child;
                    }
                }
            }
            return get;
        } else
            return null;
    }
}
