/*
 * Moves the bill's ViewPager to page 1 when its radio button becomes checked.
 */
package bill.listeners;

import android.widget.CompoundButton;

import com.dorritor.bill.activity.BillOperateActivity;

import app.ui.binding.OrderDetailBaseBinding;

public class BillOperateTab1CheckListener implements CompoundButton.OnCheckedChangeListener {
    public final BillOperateActivity activity;
    public BillOperateTab1CheckListener(BillOperateActivity activity) { this.activity = activity; }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Calls with isChecked false are ignored, so only the newly checked button moves the
            // pager.
            if (isChecked) {
                ((OrderDetailBaseBinding)activity.binding).vpData.setCurrentItem(1);
            }
    }
}
