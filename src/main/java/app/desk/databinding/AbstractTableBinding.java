package app.desk.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The serving-order screen: a row of desks, the dishes of the current desk, their status legend,
 * totals and the function buttons.
 */
public abstract class AbstractTableBinding extends DeskBinding {
    public final Button btnFunc, btnJc, btnJz, btnRefresh, btnTableLeft, btnTableRight, btnUrgeCai, btnXfqd;
    public final EmptyLayout layoutEmpty;
    public final RecyclerView rcyData, rcyTable;
    public final TextView tvDj, tvJq, tvCc, tvCs, tvLj, tvWc, tvSz, tvDcl, tvDiscount, tvFs, tvTotal;

    public AbstractTableBinding(Object bindingComponent, View root, int localFieldCount, Object[] b) {
        // b is indexed by TableBinding's id map: slot 0 is the root and unused here, and 1 to 22
        // are the views below. Changing either order alone casts the wrong view and throws
        // ClassCastException here.
        super(bindingComponent, root, localFieldCount);
        btnFunc = (Button) b[1];
        btnJc = (Button) b[2];
        btnJz = (Button) b[3];
        btnRefresh = (Button) b[4];
        btnTableLeft = (Button) b[5];
        btnTableRight = (Button) b[6];
        btnUrgeCai = (Button) b[7];
        btnXfqd = (Button) b[8];
        // Cast only to View, so the empty hint may be any view type. A null slot leaves emptyView
        // null.
        layoutEmpty = new EmptyLayout((View) b[9]);
        rcyData = (RecyclerView) b[10];
        rcyTable = (RecyclerView) b[11];
        tvDj = (TextView) b[12];
        tvJq = (TextView) b[13];
        tvCc = (TextView) b[14];
        tvCs = (TextView) b[15];
        tvLj = (TextView) b[16];
        tvWc = (TextView) b[17];
        tvSz = (TextView) b[18];
        tvDcl = (TextView) b[19];
        tvDiscount = (TextView) b[20];
        tvFs = (TextView) b[21];
        tvTotal = (TextView) b[22];
    }

    /**
     * The empty-list hint that the screen shows when the desk has no dishes.
     */
    public static class EmptyLayout {
        public final View emptyView;

        public EmptyLayout(View emptyView) {
            this.emptyView = emptyView;
        }
    }
}
