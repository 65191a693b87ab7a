package app.report.slider;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import b.w.d.m_2;
import b.w.d.o;
import b.w.d.q;

/**
 * Snap helper that snaps a horizontally scrolling list to the child closest to the helper's reference offset.
 */
public class CenterSnapHelper extends m_2 {

    public q orientationHelper;

    @Override
    public int[] a(RecyclerView.o layoutManager, View targetView) {
        int[] out = new int[2];
        if (layoutManager.a()) {
            // The orientation helper is rebuilt whenever the layout manager changes, because it
            // holds on to the manager it was made for.
            if (orientationHelper == null || orientationHelper.a != layoutManager)
                orientationHelper = new o(layoutManager);
            int center = orientationHelper.f();
            int child = orientationHelper.d(targetView);
            // Positive when the child sits past the reference offset, so scrolling by this amount
            // lines the child up with it.
            out[0] = child - center;
        } else {
            // Vertical snapping is not supported; the second slot stays 0 as well, so no vertical
            // scroll happens.
            out[0] = 0;
        }
        return out;
    }

    @Override
    public View b(RecyclerView.o layoutManager) {
        if (layoutManager.a()) {
            if (orientationHelper == null || orientationHelper.a != layoutManager)
                orientationHelper = new o(layoutManager);

            final q helper = orientationHelper;

            View get = null;
            int childCount = layoutManager.e();
            // With no children, null is returned and no snap takes place.
            if (childCount != 0) {
                int closestDistance = Integer.MAX_VALUE;
                final int center = helper.f();
                for (int i = 0; i < childCount; i++) {
                    final View child = layoutManager.e(i);
                    int childCenter = helper.d(child);
                    int distance = Math.abs(childCenter - center);
                    // Strict less-than means that on a tie the earlier child in layout order wins.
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
