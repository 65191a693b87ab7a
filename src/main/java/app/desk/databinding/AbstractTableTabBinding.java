package app.desk.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * The desk-picker dialog: room tabs over a pager of desks, the desks picked so far, two show-type
 * checks and the bottom pad.
 */
public abstract class AbstractTableTabBinding extends DeskBinding {
    public final TabLayout tabLayout;
    public final ViewPager2 vpTable;
    public final RecyclerView rcySelect;
    public final CheckBox cb1, cb2;
    public final LinearLayout layoutCheck1, layoutCheck2;
    public final Button btnRoomUp, btnRoomDown, btnDeskUp, btnDeskDown;
    public final BottomPadBinding layoutBottomPad;

    public AbstractTableTabBinding(Object bindingComponent, View root, int localFieldCount, Object[] b, BottomPadBinding layoutBottomPad) {
        // b follows the id map of the concrete binding: slot 0 is the root, and 1 to 11 are the
        // views below. A mismatch throws ClassCastException here.
        super(bindingComponent, root, localFieldCount);
        tabLayout = (TabLayout) b[1];
        vpTable = (ViewPager2) b[2];
        rcySelect = (RecyclerView) b[3];
        cb1 = (CheckBox) b[4];
        cb2 = (CheckBox) b[5];
        layoutCheck1 = (LinearLayout) b[6];
        layoutCheck2 = (LinearLayout) b[7];
        btnRoomUp = (Button) b[8];
        btnRoomDown = (Button) b[9];
        btnDeskUp = (Button) b[10];
        btnDeskDown = (Button) b[11];
        // The bottom pad is its own binding, built by the subclass and not read from b.
        this.layoutBottomPad = layoutBottomPad;
    }
}
