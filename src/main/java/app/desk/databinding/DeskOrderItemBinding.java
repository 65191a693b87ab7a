package app.desk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;


/**
 * The detail dialog of one dish on the serving order, with the bottom pad that confirms serving.
 */
public abstract class DeskOrderItemBinding extends DeskBinding {
    public final TextView tvTableName, tvFoodName, tvEatMasName, tvFoodNumber, tvFoodSize, tvCompleteRate, tvCookMin,
            tvOvertimeFlag, tvStatusDesc, tvCountdown, tvNotice;
    public final LinearLayout layoutCountdown;
    public final BottomPadBinding bottomPad;

    public DeskOrderItemBinding(Object bindingComponent, View root, int localFieldCount, Object[] b, BottomPadBinding bottomPad) {
        // b follows DishDetailBinding's id map. Slots 1 to 12 are the views below, and slot 0 is
        // the root. Slot 13 is the pad's root, which the subclass wraps into bottomPad.
        super(bindingComponent, root, localFieldCount);
        tvTableName = (TextView) b[1];
        tvFoodName = (TextView) b[2];
        tvEatMasName = (TextView) b[3];
        tvFoodNumber = (TextView) b[4];
        tvFoodSize = (TextView) b[5];
        tvCompleteRate = (TextView) b[6];
        tvCookMin = (TextView) b[7];
        tvOvertimeFlag = (TextView) b[8];
        tvStatusDesc = (TextView) b[9];
        tvCountdown = (TextView) b[10];
        tvNotice = (TextView) b[11];
        layoutCountdown = (LinearLayout) b[12];
        this.bottomPad = bottomPad;
    }
}
