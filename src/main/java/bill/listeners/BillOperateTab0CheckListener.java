/*
 * Moves the bill's ViewPager to page 0 when its radio button becomes checked.
 */
package bill.listeners;

import android.widget.CompoundButton;

import com.dorritor.bill.activity.BillOperateActivity;

import app.ui.binding.OrderDetailBaseBinding;

public class BillOperateTab0CheckListener implements CompoundButton.OnCheckedChangeListener {
    public final BillOperateActivity activity;
    public BillOperateTab0CheckListener(BillOperateActivity activity) { this.activity = activity; }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Calls with isChecked false are ignored, so only the newly checked button moves the
            // pager.
            if (isChecked) {
                ((OrderDetailBaseBinding)activity.binding).vpData.setCurrentItem(0);
            }
    }
}
