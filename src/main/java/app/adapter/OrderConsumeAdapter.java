/*
 * Binds one refund row for each consumed order item. The row shows the item's name, its main and
 * auxiliary quantities, and two number inputs capped at those quantities, and both inputs start
 * filled with the full quantities. Changes in the main input go to RefundNumCallback and changes
 * in the auxiliary input go to RefundAssetNumCallback. Each callback reads the current input value
 * and writes it back to the same bean.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dorritor.common.bean.Order_ConsumeListBean;
import com.dorritor.common.util.DecimalFormats;
import com.dorritor.common.views.ZEditText;

import app.text.AppUtils;
import app.cache.PosOrderManager;
import app.ui.adapter.CachedViewHolder;
import app.ui.adapter.SingleLayoutAdapter;
import app.res2.LayoutIds;
import app.res2.ViewIds;

public class OrderConsumeAdapter extends SingleLayoutAdapter {

    @Override
    public int getLayoutId() {
        return LayoutIds.layout_food_refund_item;
    }

    @Override
    public void bindItem(CachedViewHolder viewFinder, Object data, int position){
        Order_ConsumeListBean bean = (Order_ConsumeListBean) data;

        // The auxiliary suffix is built only when the auxiliary size name is non-empty. It is the
        // formatted auxiliary number followed by that name, inside parentheses. With an empty
        // name, the item name shows on its own.
        String foodAssName = bean.getEat_AssSize();
        String foodAss = TextUtils.isEmpty(foodAssName) ? "" : AppUtils.newBuilder("(")
                .append(DecimalFormats.format2(bean.getEat_AssNumber())).append(foodAssName).append(")").toString();
        //主单位名称
        ((TextView)viewFinder.getView(ViewIds.tv_name)).setText(bean.getEAT_XFName() + foodAss);
        ((ZEditText)viewFinder.getView(ViewIds.et_num)).setMaxNumber(bean.getEat_Number());
        ((ZEditText)viewFinder.getView(ViewIds.et_asset_num)).setMaxNumber(bean.getEat_AssNumber());

        //主单位
        ((TextView)viewFinder.getView(ViewIds.tv_unit)).setText(DecimalFormats.format2(bean.getEat_Number()) + bean.getEat_XFSize());
        ((ZEditText)viewFinder.getView(ViewIds.et_num)).setMaxNumber(bean.getEat_Number());
        ((ZEditText)viewFinder.getView(ViewIds.et_asset_num)).setMaxNumber(bean.getEat_AssNumber());
        ((ZEditText)viewFinder.getView(ViewIds.et_num)).setText(DecimalFormats.format2(bean.getEat_Number()));
        ((ZEditText)viewFinder.getView(ViewIds.et_asset_num)).setText(DecimalFormats.format2(bean.getEat_AssNumber()));
        // PosOrderManager picks the main-quantity input type from the bean's XFBMID. The auxiliary
        // input is not touched here.
        PosOrderManager.getInstance().setInputTypeForFood((ZEditText)viewFinder.getView(ViewIds.et_num), bean.getEAT_XFBMID());
        //判断作料数量是否为0
        double eat_AssNumber = bean.getEat_AssNumber();
        // INVISIBLE, not GONE, is used when the auxiliary quantity is zero or less. The auxiliary
        // block keeps its space in the row, and the listeners below are attached either way.
        viewFinder.getView(ViewIds.layout_asset_num).setVisibility(eat_AssNumber > 0 ? View.VISIBLE : View.INVISIBLE);
        ((ZEditText)viewFinder.getView(ViewIds.et_num)).setOnNumberChangedListener(new RefundNumCallback(OrderConsumeAdapter.this, bean,viewFinder));
        ((ZEditText)viewFinder.getView(ViewIds.et_asset_num)).setOnNumberChangedListener(new RefundAssetNumCallback(OrderConsumeAdapter.this, bean,viewFinder));
    }

}
