package com.garsalia.report.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.report.slider.SliderAnimatorListener;
import app.report.slider.SliderAnimatorUpdateListener;

/**
 * A row of short bars under a sideways scrolling list, one bar a page of items. The bar of the
 * page in view is drawn longer; when another page comes into view the extra length slides over to
 * its bar.
 */
public class SliderIndicatorView extends View {
    /**
     * Extra length of each bar on top of its base length; only the current bar (and, during the
     * slide, the last one) has any.
     */
    public float[] lineWidths = new float[0];
    public int currentIndex;
    public int lastIndex;
    public float selectedWidth;
    public float lineWidth;
    public float gap;
    public int itemsPerPage = 1;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public RecyclerView.OnScrollListener scrollListener;

    public SliderIndicatorView(Context context) {
        this(context, null);
    }

    public SliderIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Sizes are in dp scaled by density. At density 2, a bar is 12 px, the extra length is 24
        // px and the gap is 8 px.
        lineWidth = 6 * density;
        selectedWidth = 12 * density;
        gap = 4 * density;
        paint.setColor(0xFFD1D1D1);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(3 * density);
        // set() copies every setting of paint, including its colour. The blue must therefore be
        // set after it, or it would be overwritten.
        selectedPaint.set(paint);
        selectedPaint.setColor(0xFF477BB0);
    }

    /**
     * Shows one bar for every itemsPerPage items of the list's adapter and follows the list as it
     * scrolls.
     */
    public void bindRecyclerView(RecyclerView recyclerView, int itemsPerPage) {
        // Held at 1 or more so the division below and in the scroll listener cannot divide by
        // zero.
        this.itemsPerPage = Math.max(1, itemsPerPage);
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        // Rounds up so a partly filled last page still gets a bar. For example, 10 items at 4 per
        // page gives (10+3)/4 = 3 bars. No adapter or no items gives no bars.
        lineWidths = new float[(count + this.itemsPerPage - 1) / this.itemsPerPage];
        currentIndex = 0;
        lastIndex = 0;
        if (lineWidths.length > 0) {
            lineWidths[0] = selectedWidth;
        }
        if (scrollListener != null) {
            // A listener from an earlier bind is removed only from the list passed in now.
            recyclerView.removeOnScrollListener(scrollListener);
        }
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                if (view.getLayoutManager() instanceof LinearLayoutManager) {
                    int first = ((LinearLayoutManager) view.getLayoutManager()).findFirstVisibleItemPosition();
                    // -1 means no item is visible, so the current bar is kept.
                    if (first >= 0) {
                        select(first / SliderIndicatorView.this.itemsPerPage);
                    }
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        requestLayout();
        invalidate();
    }

    public void select(int index) {
        // Also ignores pages past the last bar, such as items added to the adapter after the bind.
        if (index == currentIndex || index >= lineWidths.length) {
            return;
        }
        // lastIndex records the bar the extra length is leaving during the 200 ms slide.
        lastIndex = currentIndex;
        currentIndex = index;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, selectedWidth);
        animator.setDuration(200);
        animator.addUpdateListener(new SliderAnimatorUpdateListener(this));
        animator.addListener(new SliderAnimatorListener(this));
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Leaves room for one selected bar plus a stroke width, because round caps reach half a
        // stroke past each end. At density 2 with 3 bars: 3*(12+8)+24+6 = 90 px wide and 12 px
        // high.
        int width = (int) (lineWidths.length * (lineWidth + gap) + selectedWidth + paint.getStrokeWidth());
        int height = (int) (paint.getStrokeWidth() * 2);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float total = 0;
        for (float extra : lineWidths) {
            total += lineWidth + extra + gap;
        }
        // total includes a gap after the last bar, so adding one gap back centres the bars
        // themselves. With 3 bars of 6, gaps of 4 and an extra 12: total is 42, the bars span 38,
        // and x = (width-38)/2.
        float x = (getWidth() - total + gap) / 2;
        float y = getHeight() / 2f;
        for (int i = 0; i < lineWidths.length; i++) {
            float length = lineWidth + lineWidths[i];
            canvas.drawLine(x, y, x + length, y, i == currentIndex ? selectedPaint : paint);
            x += length + gap;
        }
    }
}
