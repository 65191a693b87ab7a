/*
 * Copies the sold-out list of an earlier date into the date SellOutSettingActivity is currently
 * setting. reloadList fetches the list for the date in dateText through
 * SellOutSettingActivity.fetchSoldOutList and hands it to a SoldOutAdapter. The today and
 * yesterday buttons, the date dialog and a DateTextWatcher change that date. The apply button
 * checks the selection and the date, then asks for confirmation with a SoldOutCallAction, while
 * the static submitSoldOutList sends the selected items for currentRptDate through the shared
 * submitSoldOut. EventBus code 503 submits one edited item for the shown date, and code 504
 * reloads the list.
 */
package com.dorritor.setting.activity;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.activity.BaseActivity;
import com.dorritor.common.bean.DoSoldOutListBean;
import com.dorritor.common.util.SpUtil;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.common.views.DateDialog.DateSelectDialog;

import app.text.AppUtils;
import app.common.callback.ValueCallback;
import app.common.callback.VoidAction;
import app.dialog.DialogHelper;
import app.pos.common.event.EventMessage;
import app.datepicker.DateUtils;
import app.databinding3.DrawableIds;
import app.core.LayoutRes;
import app.soldout.adapter.SoldOutAdapter;
import app.databinding.layouts.ChooseDateBinding;
import app.soldout.listener.DateTextWatcher;
import app.soldout.listener.EmptyDialogListener;
import app.soldout.listener.EventPostAction;
import app.soldout.listener.SoldOutCallAction;
import app.soldout.listener.StartDateListener;
import app.menus.print.PrintHelper;

import java.text.ParseException;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SoldOutActivity extends BaseActivity {

    public ChooseDateBinding binding;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_sold_out;
    }

    /**
     * When the source date differs from the target, SoldOut_ID is cleared on each selected item,
     * changing the adapter's own objects in place, so the items go up without the source date's
     * record IDs. EventPostAction runs only after a successful submit.
     */
    public static void submitSoldOutList(SoldOutActivity activity){
        activity.progressHelper.showProgressDislog(null, "请求数据中..");

        List<DoSoldOutListBean.DoSoldOutList> jsonObjects = ((SoldOutAdapter) activity.binding.recyclerView.getAdapter()).getSelectedItems();

        if (!DateUtils.isSameDate(activity.binding.dateText.getText().toString(), SellOutSettingActivity.currentRptDate()))
            for (DoSoldOutListBean.DoSoldOutList jsonObject : jsonObjects) {
                jsonObject.setSoldOut_ID("");
            }

        // Wrapped in a one-element list because submitSoldOut sends element 0.
        SellOutSettingActivity.submitSoldOut(activity, Collections.singletonList(jsonObjects), SellOutSettingActivity.currentRptDate(),
                new EventPostAction(activity));
    }

    /**
     * Last result from reloadList, null included.
     */
    public static DoSoldOutListBean latestSoldOutData;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_sold_out);

        setTitleText("选以往日期加载沽清");
        // The list opens on the target date, and since setText always notifies watchers, setting
        // the same text again at the end of initView still reaches the DateTextWatcher.
        binding.dateText.setText(SellOutSettingActivity.currentRptDate());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        binding.recyclerView.setAdapter(new SoldOutAdapter());

        DividerItemDecoration until = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        until.setDrawable(ContextCompat.getDrawable(context, DrawableIds.rcy_divider));
        binding.recyclerView.addItemDecoration(until);

        // The dialog writes the chosen date into dateText, and StartDateListener receives the
        // confirmation.
        binding.dateButton.setOnClickListener(v -> new DateSelectDialog(context).
                setDateKey("show_date")
                .bindTextView(binding.dateText)
                .setOnConfirmListener(new StartDateListener(this))
                .show());
        binding.backButton.setOnClickListener(v -> finish());
        // Prints all loaded items, not only the selected ones, along with the shown date, the POS
        // and store names from SpUtil and the login name. A null or empty list shows a toast
        // instead.
        binding.printButton.setOnClickListener(v -> {

            //打印沽清限量数据
            DoSoldOutListBean doSoldOutListBean = new DoSoldOutListBean();
            List<DoSoldOutListBean.DoSoldOutList> doSoldOutList=null;
            try {
                doSoldOutList = ((SoldOutAdapter) binding.recyclerView.getAdapter()).items;
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (doSoldOutList != null && doSoldOutList.size()>0){
                doSoldOutListBean.setDoSoldOutList(doSoldOutList);
                doSoldOutListBean.setDate(binding.dateText.getText().toString());
                doSoldOutListBean.setPos_Name(SpUtil.getInstance().getStringValue("edt_pos_name"));
                doSoldOutListBean.setSTORE_NAME(SpUtil.getInstance().getStringValue("Store_name"));
                doSoldOutListBean.setOpera_Name(CommonAppConfig.getInstance().getLoginName());
                PrintHelper.printSoldOutList(this,doSoldOutListBean,new EmptyDialogListener(this));
            }else{
                ToastUtil.show("沽清限量数据为空,无法打印!");
            }

        });
        // Applying needs at least one selected item and a source date different from the target.
        // The confirmation text names the target as today in today mode, and otherwise shows
        // currentRptDate.
        binding.applyButton.setOnClickListener(v -> {
            if (((SoldOutAdapter) binding.recyclerView.getAdapter()).getSelectedItems().size() <= 0) {
                ToastUtil.show("选择的引用菜品不能为空");
                return ;
            }

            if (DateUtils.isSameDate(binding.dateText.getText().toString(), SellOutSettingActivity.currentRptDate())) {
                ToastUtil.show("您选择的参考日期与设置沽清日期为同一天无需引用！");
                return;
            }

            DialogHelper.showBlackDialog(this, "沽清设置",
                    SellOutSettingActivity.isToday
                            ? AppUtils.newBuilder("您确定将参考日期【").append(binding.dateText.getText().toString())
                            .append("】的沽清数据引用为今日沽清数据吗？").toString()
                            : AppUtils.newBuilder("您确定将参考日期【").append(binding.dateText.getText().toString())
                            .append("】的沽清数据引用为【").append(SellOutSettingActivity.currentRptDate())
                            .append("】沽清数据吗？").toString(),
                    new SoldOutCallAction(this));
        });

        // The adapter's checkable flag works as the select-all state. Flipping it from false to
        // true marks every item selected, and flipping it back clears them, and the checkbox
        // mirrors the flag.
        binding.selectAllLayout.setOnClickListener(v -> {
            SoldOutAdapter adapter = (SoldOutAdapter) binding.recyclerView.getAdapter();
            adapter.checkable ^= true;
            for (DoSoldOutListBean.DoSoldOutList item : (List<DoSoldOutListBean.DoSoldOutList>) adapter.items) {
                item.setSelected(adapter.checkable);
            }
            adapter.notifyDataSetChanged();
            binding.selectAllCheck.setChecked(adapter.checkable);
        });

        binding.todayButton.setOnClickListener(v -> {
            binding.dateText.setText(getBusinessDate());
            reloadList();
        });
        // Yesterday is the business date minus one day. If parsing fails, the business date itself
        // is used.
        binding.yesterdayButton.setOnClickListener(v -> {
            String addDays = getBusinessDate();
            try {
                addDays = DateUtils.addDays(getBusinessDate(), -1);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            binding.dateText.setText(addDays);
            reloadList();
        });

        binding.dateText.addTextChangedListener(new DateTextWatcher(this));

        reloadList();
        binding.dateText.setText(SellOutSettingActivity.currentRptDate());

    }

    /**
     * Every load clears the select-all state, and a null result empties the adapter.
     */
    public void reloadList() {
        SellOutSettingActivity.fetchSoldOutList(SoldOutActivity.this, binding.dateText.getText().toString(), new ValueCallback(){
            @Override
            public void accept(Object o1) {
                DoSoldOutListBean resultBean = (DoSoldOutListBean) o1;
                latestSoldOutData = resultBean;
                binding.selectAllCheck.setChecked(false);
                ((SoldOutAdapter) binding.recyclerView.getAdapter()).checkable = false;

                // A null result clears the list and stops before reaching getDoSoldOutList below.
                if (resultBean == null) {
                    ((SoldOutAdapter)binding.recyclerView.getAdapter()). items= null;
                    ((SoldOutAdapter)binding.recyclerView.getAdapter()).notifyDataSetChanged();
                    return;
                }
                ((SoldOutAdapter)binding.recyclerView.getAdapter()). items= resultBean.getDoSoldOutList();

                ((SoldOutAdapter)binding.recyclerView.getAdapter()).notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onEvent(EventMessage message) {

        // Uses the same limit rewrite as code 501 in SellOutSettingActivity, except that today is
        // decided by comparing dateText with the business date rather than by isToday. The item is
        // submitted for the shown date, and on success 504 is posted, which comes back through
        // this method to reload the list.
        if (message.code == 503) {
            JsonObject jsonObject = (JsonObject) message.data;
            String sellOutType = jsonObject.get("SoldOut_Type").getAsString();

            double limitedNum = -1d;
            try {
                limitedNum = jsonObject.get("Limited_Num").getAsDouble();
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (limitedNum <= 0){
                boolean aToday = binding.dateText.getText().toString().equals(getBusinessDate());
                if ("2".equals(sellOutType) && aToday){
                    jsonObject.addProperty("SoldOut_Type", 0);
                }else if ("2".equals(sellOutType) && !aToday){
                    jsonObject.addProperty("SoldOut_Type", 3);
                }
            }

            SellOutSettingActivity.submitSoldOutItem(this, jsonObject, binding.dateText.getText().toString(), new VoidAction() {
                @Override
                public void call() {
                    //刷新列表
                    AppUtils.postEvent(504, EventBus.getDefault());
                }
            });
        } else if (message.code == 504){
            reloadList();
        }
    }
}
