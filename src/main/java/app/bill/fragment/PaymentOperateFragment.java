/*
 * A fragment that lists a bill's payment detail records vertically for the refund screen. setData
 * empties the fragment's list, fills it with the new records and rebuilds the adapter, which shows
 * that same list.
 */
package app.bill.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorritor.bill.bean.OrderPaymentDetailList;
import com.dorritor.common.fragment.MVVMFragment;

import app.core.LayoutRes;
import bill.adapters.PayDetailAdapter;
import app.ui.binding.ListBaseBinding;
import app.pos.common.event.EventMessage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

//退款 支付方式列表
public class PaymentOperateFragment extends MVVMFragment<ListBaseBinding> {

    /**
     * Handed directly to each new PayDetailAdapter, so refilling it changes what the adapter
     * shows.
     */
    public List<OrderPaymentDetailList> paymentList = new ArrayList<>();

    @Override
    public void setEventBusData(EventMessage message) {

    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_bill_payway_operate;
    }

    @Override
    public void getDataFromServer() {

    }

    @Override
    public void initView() {
        setupRecyclerView();
    }

    @Override
    public void setData(Object data) {
        paymentList.clear();
        // data must be a Collection of OrderPaymentDetailList; null makes addAll throw after the
        // clear.
        paymentList.addAll((Collection<? extends OrderPaymentDetailList>) data);
        setupRecyclerView();
    }

    /**
     * Builds a new adapter and layout manager on each call, whether from initView or from setData.
     */
    public final void setupRecyclerView() {
        PayDetailAdapter adapter = new PayDetailAdapter();
        adapter.items = paymentList;
        adapter.notifyDataSetChanged();
        binding.rcyData.setAdapter(adapter);
        binding.rcyData.setLayoutManager(new LinearLayoutManager(getmContext()));
    }
}
