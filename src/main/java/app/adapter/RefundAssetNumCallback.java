/*
 * Listener for the auxiliary refund input of one row. When the number changes, it reads that
 * input's current value as a double and stores it in the bean as the refund auxiliary quantity.
 * The bean and the view holder are fixed when the row is bound.
 */
package app.adapter;

import com.dorritor.common.bean.Order_ConsumeListBean;
import com.dorritor.common.views.ZEditText;

import app.common.callback.VoidAction;
import app.ui.adapter.CachedViewHolder;
import app.res2.ViewIds;

public class RefundAssetNumCallback implements VoidAction {

    public final Order_ConsumeListBean bean;
    public final CachedViewHolder viewFinder;

    public RefundAssetNumCallback(OrderConsumeAdapter adapter, Order_ConsumeListBean bean, CachedViewHolder viewFinder) {
        this.bean = bean;
        this.viewFinder = viewFinder;
    }

    @Override
    public void call() {
        bean.setRefundAssetNum(((ZEditText)viewFinder.getView(ViewIds.et_asset_num)).getDouble());
    }

}
