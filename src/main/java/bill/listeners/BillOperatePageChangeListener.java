/*
 * Keeps the tab radio buttons in step with BillOperateActivity's ViewPager, working with the two
 * tab check listeners that move the pager when a radio is checked.
 */
package bill.listeners;

import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import com.dorritor.bill.activity.BillOperateActivity;

import app.ui.binding.OrderDetailBaseBinding;

public class BillOperatePageChangeListener implements ViewPager.OnPageChangeListener {
    public final BillOperateActivity activity;
    public BillOperatePageChangeListener(BillOperateActivity activity) { this.activity = activity; }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // noop
    }

    @Override
    public void onPageSelected(int position) {
        RadioButton button;
        // Page 0 checks the dishes radio and page 1 the payments radio. Any other page returns
        // without changing the selection.
        switch (position) {
            case 0:
                button = ((OrderDetailBaseBinding)activity.binding).rdDishesInfo;
                break;
            case 1:
                button = ((OrderDetailBaseBinding)activity.binding).rdPayInfo;
                break;
            default:
                return;
        }
        button.setChecked(true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // noop
    }
}
