package com.dorritor.common.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView of sections whose adapter is a PinnedHeaderAdapter: the header of the section that
 * holds the first visible row stays drawn at the top, and the next section's header pushes it up.
 */
public class PinnedHeaderListView extends ListView implements AbsListView.OnScrollListener {

    public interface PinnedHeaderAdapter extends ListAdapter {
        boolean isSectionHeader(int position);

        int getSectionForPosition(int position);

        View getSectionView(int section, View convertView, ViewGroup parent);

        int getSectionType(int section);
    }

    /**
     * The caller's listener is kept here and called from this class, so setting it never replaces
     * the pinning.
     */
    public OnScrollListener userScrollListener;
    public PinnedHeaderAdapter pinnedAdapter;
    public View currentHeader;
    /**
     * A value of -1 means no header yet.
     */
    public int currentHeaderType = -1;
    public int currentSection = -1;
    public float headerOffset;

    public PinnedHeaderListView(Context context) {
        super(context);
        // The super call is needed, because this class's own override only stores a listener and
        // would not register it.
        super.setOnScrollListener(this);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(this);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setOnScrollListener(this);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // With any other adapter, no header is pinned.
        pinnedAdapter = adapter instanceof PinnedHeaderAdapter ? (PinnedHeaderAdapter) adapter : null;
        currentHeader = null;
        currentSection = -1;
        super.setAdapter(adapter);
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        userScrollListener = l;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (userScrollListener != null) {
            userScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (userScrollListener != null) {
            userScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
        PinnedHeaderAdapter adapter = pinnedAdapter;
        // While the list's own header views are at the top, no section header is pinned.
        if (adapter == null || adapter.getCount() == 0 || firstVisibleItem < getHeaderViewsCount()) {
            currentHeader = null;
            return;
        }
        // Adapter positions do not count the list's header views.
        int position = firstVisibleItem - getHeaderViewsCount();
        int section = adapter.getSectionForPosition(position);
        int type = adapter.getSectionType(section);
        // A header view is reused only for a section of the same type.
        View reuse = type == currentHeaderType ? currentHeader : null;
        currentHeader = adapter.getSectionView(section, reuse, this);
        currentHeaderType = type;
        currentSection = section;
        // The pinned header is not a child of the list, so it has to be measured and laid out
        // here.
        measureHeader(currentHeader);
        headerOffset = 0;
        // This looks for the next section header among the visible rows after the first. Child i
        // is the row at firstVisibleItem + i.
        for (int i = 1; i < visibleItemCount; i++) {
            if (adapter.isSectionHeader(position + i)) {
                View next = getChildAt(i);
                if (next != null && next.getTop() < currentHeader.getMeasuredHeight()) {
                    // For example, with a header 40 px high and the next header's top at 25, the
                    // offset is -15, so the pinned header is drawn 15 px higher.
                    headerOffset = next.getTop() - currentHeader.getMeasuredHeight();
                }
                break;
            }
        }
        invalidate();
    }

    public void measureHeader(View header) {
        ViewGroup.LayoutParams lp = header.getLayoutParams();
        int widthSpec = MeasureSpec.makeMeasureSpec(getWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        // Only a positive fixed height is kept. MATCH_PARENT and WRAP_CONTENT both take the
        // header's natural height.
        int heightSpec = lp != null && lp.height > 0
                ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        header.measure(widthSpec, heightSpec);
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The header is drawn after the rows so it covers them.
        super.dispatchDraw(canvas);
        if (currentHeader != null) {
            int save = canvas.save();
            // The header shifts by the left padding because its width excludes the padding.
            canvas.translate(getPaddingLeft(), headerOffset);
            canvas.clipRect(0, 0, getWidth(), currentHeader.getMeasuredHeight());
            currentHeader.draw(canvas);
            canvas.restoreToCount(save);
        }
    }
}
