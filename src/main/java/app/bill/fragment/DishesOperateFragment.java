/*
 * A fragment that shows a bill's consumed dishes in a vertical list so the user can mark which
 * ones to refund. setData refills the fragment's own list and installs a new adapter.
 * getSelectedConsumes reads back whatever that adapter reports as selected.
 */
package app.bill.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorritor.bill.bean.OrderConsumeList;
import com.dorritor.common.fragment.MVVMFragment;

import app.core.LayoutRes;
import bill.adapters.DishAdapter;
import app.ui.binding.RecyclerBaseBinding;
import app.pos.common.event.EventMessage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

//退菜 菜品列表
public class DishesOperateFragment extends MVVMFragment<RecyclerBaseBinding> {

    /**
     * The adapter works on this very list, not a copy; setData empties it and refills it in place.
     */
    public List<OrderConsumeList> consumeList = new ArrayList<>();

    @Override
    public void setEventBusData(EventMessage message) {

    }

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_bill_dishes_operate;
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
        consumeList.clear();
        // data must be a Collection of OrderConsumeList; a null value makes addAll throw after the
        // list has already been cleared.
        consumeList.addAll((Collection<? extends OrderConsumeList>) data);
        setupRecyclerView();
    }

    /**
     * Installs a new DishAdapter on each call, so any later selection reads come from the newest
     * adapter.
     */
    public final void setupRecyclerView() {
        DishAdapter adapter = new DishAdapter();
        adapter.items = consumeList;
        adapter.notifyDataSetChanged();
        binding.rcyData.setAdapter(adapter);
        binding.rcyData.setLayoutManager(new LinearLayoutManager(getmContext()));
    }


    /**
     * Works only once initView or setData has set an adapter, because getAdapter returns null
     * before that.
     */
    public List<OrderConsumeList> getSelectedConsumes() {
        return ((DishAdapter)binding.rcyData.getAdapter()).getSelectedItems();
    }
}
