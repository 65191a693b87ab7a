/*
 * Builds and shows the point-of-sale dialogs: member and data pickers, report filter setup, gift
 * quantity entry, cash payment choice, permission login with SMS code, app update and download,
 * and assorted confirm prompts. Each show method inflates a layout or binds an EasyDialog, wires
 * its buttons, and hands the user's choice to a ValueCallback or VoidAction. The opened dialog is
 * kept in the static currentDialog or easyDialog, which the confirm helpers and click handlers
 * later cancel, so only one dialog of each kind is tracked at a time. Selections made inside a
 * dialog are kept in static fields until the confirm button reads them. dismissAll closes whatever
 * is tracked and stops the shared countdown.
 */
package app.dialog;

import android.content.Context;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;


import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.dorritor.common.activity.AbsActivity;
import com.dorritor.common.bean.Audit_DataBean;
import com.dorritor.common.bean.Function_Name;
import com.dorritor.common.bean.GetMemberInfoBean;
import com.dorritor.common.bean.GetRdARCorpInfoBean;
import com.dorritor.common.bean.SendSMSCodeTime;
import com.dorritor.common.bean.repot.BusinnesAnalysisFilters;
import com.dorritor.common.bean.repot.GetDayBusinessAnalysisPointsBean;
import com.dorritor.common.db.bean.BusinessAuditsData;
import com.dorritor.common.db.bean.ChhDepartKindsData;
import com.dorritor.common.db.bean.ChhDepartsData;
import com.dorritor.common.db.bean.FoodMainCategorysData;
import com.dorritor.common.db.bean.FoodSubCategorysData;
import com.dorritor.common.db.bean.OrderConsumesData;
import com.dorritor.common.db.dao.OperateReasonsDataDao;
import com.dorritor.common.util.DecimalFormats;
import com.dorritor.common.util.LOG;
import com.dorritor.common.util.MyDialog;
import com.dorritor.common.util.SpUtil;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.common.util.TypeUtils;
import com.dorritor.common.views.EasyDialog;

import app.text.AppUtils;
import app.desk.listener.PosUtils;
import app.core.LayoutRes;
import app.common.adapter.NamedSpinnerAdapter;
import app.common.adapter.ReasonAdapter2;
import app.common.adapter.ReasonAdapter;
import app.common.adapter.SelectDataAdapter;
import app.common.adapter.ReportFilterAdapter;
import app.common.adapter.CrmClientAdapter;
import app.common.adapter.ChhDepartAdapter;
import app.common.adapter.MainCategoryAdapter;
import app.common.adapter.FunctionSortAdapter;
import app.core.ViewIds;
import app.cache.PosOrderManager;
import app.core.BusinessAuditsAdapter;
import app.databinding2.FormBaseBinding;
import app.databinding2.ListBaseBinding;
import app.databinding2.DialogFooterBinding;
import app.databinding2.DialogFooterBaseBinding;
import app.databinding2.UpdataVersionTwoBindingBase;
import app.common.callback.VoidAction;
import app.common.callback.ValueCallback;
import app.net.RequestParams;
import app.net.ApiClient;
import app.download.ApkDownloadCallback;
import d.r.c.keyboard.callback.SmsCodeCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * All members are static, so state from one dialog stays in place until the next show method or
 * dismissAll overwrites or clears it; calls are expected on the UI thread because every method
 * touches views.
 */
public class DialogHelper {
    /**
     * The MyDialog most recently opened by a show method; the confirm helpers cancel whatever this
     * holds, so opening another dialog before one is confirmed redirects them to the new one.
     */
    public static MyDialog currentDialog;
    /**
     * The EasyDialog most recently opened here; dismissAll dismisses it and sets it to null, and
     * the gift and function pickers dismiss through this field rather than through their own
     * dialog parameter.
     */
    public static EasyDialog easyDialog;
    /**
     * Row chosen in showMemberSelect, with -1 meaning nothing chosen yet; it is reset to -1 each
     * time that picker opens.
     */
    public static int selectIndex = -1;
    /**
     * Name of the reason last clicked in showFoodGive; it is not reset when that dialog opens, so
     * a reason picked in an earlier call still counts as chosen.
     */
    public static String selectReason = "";
    /**
     * Key of the group-by filter currently chosen in showReportFilter, reset to empty on each call
     * and set by the spinner listener.
     */
    public static String fzItem = "";
    /**
     * Key of the sort filter currently chosen in showReportFilter, reset to empty on each call and
     * set by the spinner listener.
     */
    public static String pxItem = "";
    /**
     * Countdown cancelled by dismissAll and confirmAndCancelTimer; nothing in this class assigns
     * it, so confirmAndCancelTimer needs it set beforehand.
     */
    public static CountDownHelper countDownTimer;
    /**
     * Map handed to the report filter callback; showReportFilter clears it on entry and adds
     * nothing itself, so its entries come from outside this method.
     */
    public static HashMap<String, List<String>> hashMap = new HashMap<>();

    /**
     * Lists the audit entries and, on confirm, closes the dialog and runs the callback only if no
     * entry has Audit_Type 3; with a type 3 entry the dialog just closes.
     */
    public static void showBusinessAudits(Context context, List<BusinessAuditsData> transactionItem, VoidAction callback) {
        currentDialog = AppUtils.createDialog(context);
        View layout = LayoutInflater.from(context).inflate(LayoutRes.businessaudits, null);
        currentDialog.showEditTextDialog("", layout);

        RecyclerView recyclerView = layout.findViewById(ViewIds.text_recyclerview);
        // With more than three rows the list is fixed at 350 pixels high so it scrolls instead of
        // growing the dialog; three or fewer keep the layout's own height.
        if (transactionItem.size() > 3) {
            LinearLayout.LayoutParams paramsRecyclerview = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
            paramsRecyclerview.height = 350;
            recyclerView.setLayoutParams(paramsRecyclerview);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        BusinessAuditsAdapter adapter = new BusinessAuditsAdapter();
        adapter.items = transactionItem;
        adapter.notifyDataSetChanged();
        recyclerView.setAdapter(adapter);

        // The dialog is cancelled before the scan, so it closes whether or not the callback runs.
        layout.findViewById(ViewIds.businessaudits).setOnClickListener(view -> {
            currentDialog.cancel();
            boolean isp = false;
            for (BusinessAuditsData itemAudit : transactionItem) {
                if (itemAudit.getAudit_Type() == 3) {
                    isp = true;
                }
            }
            if (!isp) callback.call();
        });
        layout.findViewById(ViewIds.image_back).setOnClickListener(CancelClickA.INSTANCE);
        currentDialog.setCancelable(false);
    }

    /**
     * Closes any tracked dialogs first, then skips the picker entirely when exactly one member
     * matches, passing it straight to the callback; with zero or several members the list dialog
     * is shown.
     */
    public static void showMemberSelect(Context context, List<GetMemberInfoBean> scanBeans, ValueCallback callback) {
        dismissAll();
        if (scanBeans.size() == 1) {
            callback.accept(scanBeans.get(0));
        } else {
            // Reset so a row chosen in an earlier picker cannot be taken as the current choice.
            selectIndex = -1;
            currentDialog = new MyDialog(context);
            View layout = LayoutInflater.from(context).inflate(LayoutRes.dialog_select_crm, null);
            currentDialog.showEditTextDialog("", layout, "", "");
            TextView tvCrmMsg = layout.findViewById(ViewIds.crm_title);
            tvCrmMsg.setText("选择会员卡");
            RecyclerView recyclerCrmList = layout.findViewById(ViewIds.recycler_crm_list);
            recyclerCrmList.setLayoutManager(new LinearLayoutManager(context));
            CrmClientAdapter crmClientAdapter = new CrmClientAdapter();
            crmClientAdapter.items = scanBeans;
            crmClientAdapter.notifyDataSetChanged();
            recyclerCrmList.setAdapter(crmClientAdapter);
            // A click only marks the row and records its index; nothing is delivered until the OK
            // button is pressed.
            crmClientAdapter.clickListener = (data, pos) -> {
                crmClientAdapter.selectedIndex = pos;
                crmClientAdapter.notifyDataSetChanged();
                selectIndex = pos;
            };
            layout.findViewById(ViewIds.dialog_clean).setOnClickListener(CancelClickN.INSTANCE);

            // With no row chosen, OK shows a prompt and leaves the dialog open; otherwise the
            // member at the chosen index goes to the callback before the dialog closes.
            layout.findViewById(ViewIds.dialog_ok).setOnClickListener(view -> {
                if (selectIndex != -1) {
                    callback.accept(scanBeans.get(selectIndex));
                    currentDialog.cancel();
                } else {
                    ToastUtil.show("请选择");
                }
            });
            // Refreshes the list once more after the layout has been laid out, so the rows render
            // after the dialog is on screen.
            layout.post(() -> crmClientAdapter.notifyDataSetChanged());
        }
    }

    /**
     * Splits the report's filters by DataFilter_Type into group-by (2), sort (3) and other (1)
     * sections, hides any empty section, and on OK writes the chosen group and sort back into the
     * filter objects before calling back.
     */
    public static void showReportFilter(Context context, GetDayBusinessAnalysisPointsBean getDayBusinessAnalysisPointsBean, ValueCallback callback) {
        hashMap.clear();
        LinearLayout fz_relativelayout, px_relativelayout, qt_relativelayout;
        Spinner  paixuSpinner;
        List<BusinnesAnalysisFilters> businnesAnalysisFilters_fz = new ArrayList<>();
        List<BusinnesAnalysisFilters> businnesAnalysisFilters_px = new ArrayList<>();
        List<BusinnesAnalysisFilters> businnesAnalysisFilters_qt = new ArrayList<>();
        // Filters with any other DataFilter_Type value go into no list and are not shown.
        for (BusinnesAnalysisFilters item : getDayBusinessAnalysisPointsBean.getBusinnesAnalysisFilters()) {
            if (item.getDataFilter_Type() == 2) businnesAnalysisFilters_fz.add(item);
            else if (item.getDataFilter_Type() == 3) businnesAnalysisFilters_px.add(item);
            else if (item.getDataFilter_Type() == 1) businnesAnalysisFilters_qt.add(item);
        }
        // Cleared so keys from a previous report cannot survive when a section is absent this
        // time.
        fzItem = "";
        pxItem = "";
        currentDialog = AppUtils.createDialog(context);
        View layout = LayoutInflater.from(context).inflate(LayoutRes.dialog_report, null);
        currentDialog.showEditTextDialog("", layout, "", "");
        TextView tvCrmMsg = layout.findViewById(ViewIds.crm_title);
        tvCrmMsg.setText("自定义过滤条件");

        fz_relativelayout = layout.findViewById(ViewIds.fz_relativelayout);
        if (businnesAnalysisFilters_fz.size() > 0){
            fz_relativelayout.setVisibility(View.VISIBLE);
            // Spinner labels follow the filter list order, so a spinner position indexes straight
            // back into businnesAnalysisFilters_fz.
            String []filterNames = new String[businnesAnalysisFilters_fz.size()];
            for (int ind=0; ind<businnesAnalysisFilters_fz.size(); ind++){
                filterNames[ind] = businnesAnalysisFilters_fz.get(ind).getDataFilter_Name();
            }
            NamedSpinnerAdapter groupAdapter = new NamedSpinnerAdapter(context, filterNames);
            Spinner xiaofeiSpinner = (Spinner) layout.findViewById(ViewIds.xiaofei_spinner);
            xiaofeiSpinner.setAdapter(groupAdapter);
            xiaofeiSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    fzItem = businnesAnalysisFilters_fz.get(position).getDataFilter_Key();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
            // Preselects the first filter already flagged as the group; the flag on later entries
            // is ignored, and with no flagged entry the spinner keeps its own default position.
            for (int ind=0; ind<businnesAnalysisFilters_fz.size(); ind++){
                if (businnesAnalysisFilters_fz.get(ind).isIs_Group()){
                    xiaofeiSpinner.setSelection(ind, true);
                    break;
                }
            }
        }else {
            fz_relativelayout.setVisibility(View.GONE);
        }

        px_relativelayout = layout.findViewById(ViewIds.px_relativelayout);
        if (businnesAnalysisFilters_px.size() > 0){
            px_relativelayout.setVisibility(View.VISIBLE);
            String []filterNames = new String[businnesAnalysisFilters_px.size()];
            for (int ind=0; ind<businnesAnalysisFilters_px.size(); ind++){
                filterNames[ind] = businnesAnalysisFilters_px.get(ind).getDataFilter_Name();
            }
            NamedSpinnerAdapter sortAdapter = new NamedSpinnerAdapter(context, filterNames);
            paixuSpinner = (Spinner) layout.findViewById(ViewIds.paixu_spinner);
            paixuSpinner.setAdapter(sortAdapter);
            paixuSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    pxItem = businnesAnalysisFilters_px.get(position).getDataFilter_Key();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
            // Same preselection for sort: the first entry flagged Is_Orderby wins.
            for (int ind=0; ind<businnesAnalysisFilters_px.size(); ind++){
                if (businnesAnalysisFilters_px.get(ind).isIs_Orderby()){
                    paixuSpinner.setSelection(ind, true);
                    break;
                }
            }
        }else {
            px_relativelayout.setVisibility(View.GONE);
        }

        qt_relativelayout = layout.findViewById(ViewIds.qt_relativelayout);
        if (businnesAnalysisFilters_qt.size() > 0){
            qt_relativelayout.setVisibility(View.VISIBLE);
            RecyclerView recyclerView = layout.findViewById(ViewIds.bb_recyclerview);
            ReportFilterAdapter reportFilterAdapter = new ReportFilterAdapter();
            reportFilterAdapter.items = businnesAnalysisFilters_qt;
            reportFilterAdapter.notifyDataSetChanged();
            recyclerView.setAdapter(reportFilterAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // The other-type filters are edited in place through the adapter, whose callback is
            // the shared listener instance.
            reportFilterAdapter.callback = GlobalCacheListener.INSTANCE;
        }else {
            qt_relativelayout.setVisibility(View.GONE);
        }

        // Rewrites the flags so that only entries whose key equals the chosen key are marked; if
        // no spinner selection was ever made the key is empty and every entry ends up unmarked.
        layout.findViewById(ViewIds.dialog_ok).setOnClickListener(view -> {
            for (BusinnesAnalysisFilters item : businnesAnalysisFilters_fz) {
                if (fzItem.equals(item.getDataFilter_Key())) {
                    item.setIs_Group(true);
                } else {
                    item.setIs_Group(false);
                }
            }
            for (BusinnesAnalysisFilters item : businnesAnalysisFilters_px) {
                if (pxItem.equals(item.getDataFilter_Key())) {
                    item.setIs_Orderby(true);
                } else {
                    item.setIs_Orderby(false);
                }
            }
            currentDialog.cancel();
            callback.accept(hashMap);
        });
    }

    /**
     * Shows a non-cancelable progress dialog and starts downloading the update file from the given
     * URL into the download folder on external storage.
     */
    public static void showDownloadProgress(Context context, String path) {
        currentDialog = AppUtils.createDialog(context);
        View layout = LayoutInflater.from(context).inflate(LayoutRes.download_apk, null);
        currentDialog.showViewDialog(layout, 9, 6);
        ProgressBar progressBar = layout.findViewById(ViewIds.progressbar);
        TextView numTxtProgress = layout.findViewById(ViewIds.progressbar_num);
        currentDialog.setCancelable(false);
        CancelCallback callback = CancelCallback.INSTANCE;
        // Target folder is created with mkdirs when missing so the callback can write
        // updateApp.apk into it.
        String saveDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + "download";
        File file1 = new File(saveDir);
        if (!file1.exists()) {
            file1.mkdirs();
        }
        ((GetRequest) OkGo.get(path).retryCount(0)).execute(new ApkDownloadCallback(saveDir, "updateApp.apk", callback,
                saveDir, "updateApp.apk", progressBar, numTxtProgress));
    }

    /**
     * Fills a supplied form binding for giving away part of an ordered dish: reasons from the
     * local table in a three-column grid, the ordered quantity prefilled, and validation on the
     * confirm button before the result map is returned.
     */
    public static void showFoodGive(Context context, OrderConsumesData orderConsumesData, ValueCallback callback, EasyDialog easyDialog, FormBaseBinding settingBinding) {
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        settingBinding.recyclerView.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) settingBinding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        ReasonAdapter2 hmListAdapter = new ReasonAdapter2();
        hmListAdapter.items = new OperateReasonsDataDao(context).getDataList(1);
        hmListAdapter.notifyDataSetChanged();
        settingBinding.recyclerView.setAdapter(hmListAdapter);
        settingBinding.titleView.setText(orderConsumesData.getFood_Name());
        // Both fields start with the ordered quantity; only nameEdit is read back on confirm.
        settingBinding.priceEdit.setText("" + orderConsumesData.getFood_Number());
        settingBinding.nameEdit.setText("" + orderConsumesData.getFood_Number());
        // Input type for the quantity field is chosen per food by the order manager before focus
        // is given to it.
        PosOrderManager.getInstance().setInputTypeForFood(settingBinding.nameEdit, orderConsumesData.getFood_ID());
        settingBinding.saveButton.setOnClickListener(ConfirmClickC.INSTANCE);
        settingBinding.nameEdit.setFocusable(true);
        settingBinding.nameEdit.requestFocus();
        // The keyboard is toggled 300 ms later so the field has focus and the dialog is on screen
        // when it opens.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) settingBinding.nameEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 300);
        // This button runs the checks in order: non-empty, numeric, within range, reason chosen;
        // the first failure shows its message and keeps the dialog open.
        settingBinding.cancelButton.setOnClickListener(view -> {
            if (AppUtils.isEmptyText(settingBinding.nameEdit)) {
                settingBinding.nameEdit.setError("请输入正确数量");
                return;
            }
            Double singleCount;
            try {
                singleCount = Double.valueOf(settingBinding.nameEdit.getText().toString());
            } catch (NumberFormatException e) {
                settingBinding.nameEdit.setError("请输入正确数量");
                return;
            }
            // The quantity must be above zero and at most the ordered amount; with 2 ordered, 1.5
            // passes while 0 or 3 are rejected.
            if (singleCount <= 0 || singleCount > orderConsumesData.getFood_Number()) {
                ToastUtil.show("赠送数量不能超过点单数量");
                return;
            }
            if (TypeUtils.isEmptyString(selectReason)) {
                ToastUtil.show("请选择原因");
                return;
            }
            DialogHelper.easyDialog.dismiss();
            HashMap<String, String> hashMap = new HashMap<>();
            // The Double is turned into text, so a quantity of 2 is sent as "2.0".
            hashMap.put("Eat_Number", "" + singleCount);
            hashMap.put("Reason", selectReason);
            callback.accept(hashMap);
        });
        // Clicking a reason highlights it in the adapter and stores its name in the static
        // selectReason that the confirm check reads.
        hmListAdapter.clickListener = (data, position) -> {
            hmListAdapter.selectPosition(position);
            selectReason = data.getOperateReason_Name();
        };
    }

    /**
     * Shows a list of arbitrary objects; isBottom decides whether the bottom button bar is visible
     * and whether the dialog can be dismissed by back or outside touch.
     */
    public static void showDataSelect(Context context, String selectTitle, List<Object> data, boolean isBottom, ValueCallback<Object> callback) {
        currentDialog = AppUtils.createDialog(context);
        View layout = LayoutInflater.from(context).inflate(LayoutRes.dialog_select_data, null);
        currentDialog.showEditTextDialog("", layout, "", "");
        if (isBottom) {
            layout.findViewById(ViewIds.layout_bottom).setVisibility(View.VISIBLE);
            currentDialog.setCancelable(false);
        } else {
            layout.findViewById(ViewIds.layout_bottom).setVisibility(View.GONE);
            currentDialog.setCancelable(true);
        }
        RecyclerView recyclerView = layout.findViewById(ViewIds.rcy_data);
        ReasonAdapter adapter = new ReasonAdapter();
        adapter.items = data;
        adapter.notifyDataSetChanged();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Extra refresh once the layout has been laid out, as in the member picker.
        layout.post(() -> adapter.notifyDataSetChanged());
        // The adapter's own confirm action and the enter button share the same logic: deliver the
        // selected item if there is one, and close the dialog either way.
        adapter.confirmCallback = new VoidAction() {
            @Override
            public void call() {
                Object selected = ((ReasonAdapter) recyclerView.getAdapter()).getSelectedItem();
                if (callback != null && selected != null) {
                    callback.accept(selected);
                }
                currentDialog.cancel();
            }
        };
        layout.findViewById(ViewIds.btn_cancel).setOnClickListener(CancelClickB.INSTANCE);
        if (!TextUtils.isEmpty(selectTitle)) {
            TextView textView = layout.findViewById(ViewIds.tv_title);
            textView.setText(selectTitle);
        }
        layout.findViewById(ViewIds.btn_enter).setOnClickListener(view -> {
            Object selected = ((ReasonAdapter) recyclerView.getAdapter()).getSelectedItem();
            if (callback != null && selected != null) {
                callback.accept(selected);
            }
            currentDialog.cancel();
        });
    }

    /**
     * Copies a typed list, in order, into a new List<Object> so it can be passed to
     * showDataSelect; the elements themselves are not copied.
     */
    public static <T> List<Object> toObjectList(List<T> ts) {
        List<Object> objects = new ArrayList<>();
        for (T t : ts) {
            objects.add(t);
        }
        return objects;
    }

    /**
     * Closes the tracked MyDialog only if it is showing, then the tracked EasyDialog, then stops
     * the shared countdown; exceptions from closing are printed and do not stop the later steps.
     */
    public static void dismissAll() {
        if (currentDialog != null && currentDialog.isAlertShowing()) {
            try {
                currentDialog.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (easyDialog != null) {
            try {
                // easyDialog is set to null after dismissing, while currentDialog and
                // countDownTimer keep their references.
                easyDialog.dismiss();
                easyDialog = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Shows the amount still due, formatted to two places in large red text, and returns one of
     * three fixed codes: 1, 2 or 3 for the three payment buttons.
     */
    public static void showCashPay(Context context, double payAmount, ValueCallback callback) {
        currentDialog = AppUtils.createDialog(context);
        View layout = LayoutInflater.from(context).inflate(LayoutRes.xj_select_pay, null);
        currentDialog.showPrintDialog("", layout);
        TextView tvPrice = layout.findViewById(ViewIds.text_view_xj_price);
        tvPrice.setText(Html.fromHtml(AppUtils.newBuilder("剩余应付: <font  color=\"red\"><big><big>\uffe5")
                .append(DecimalFormats.format2("" + payAmount)).append("</big></big></font>").toString()));
        layout.findViewById(ViewIds.xj_pay_yh).setOnClickListener(view -> {
            // The code is delivered before the dialog is cancelled, so the callback still runs
            // while the dialog is open.
            callback.accept(1);
            currentDialog.cancel();
        });
        layout.findViewById(ViewIds.xj_pay_sm).setOnClickListener(view -> {
            callback.accept(2);
            currentDialog.cancel();
        });
        layout.findViewById(ViewIds.xj_pay_wk).setOnClickListener(view -> {
            callback.accept(3);
            currentDialog.cancel();
        });
        layout.findViewById(ViewIds.xj_clean).setOnClickListener(CancelClickG.INSTANCE);
        currentDialog.setCancelable(false);
    }

    /**
     * Closes tracked dialogs, then opens a panel anchored below the view with targetId showing the
     * functions in a five-column grid whose span sizes come from the adapter.
     */
    public static void showFunctionSelect(Context context, int targetId, List<Function_Name> function_names, ValueCallback<Function_Name> callback) {
        dismissAll();
        easyDialog = new EasyDialog(context).setLayout(LayoutRes.kc_gn_view).showAtBottom(targetId)

                .bindContent(new EasyDialog.ContentBinder() {
                    @Override
                    public void bind(EasyDialog easyDialog, ViewDataBinding binding) {
                        ListBaseBinding listBaseBinding = (ListBaseBinding) binding;
                        GridLayoutManager layoutManager = new GridLayoutManager(context, 5);
                        FunctionSortAdapter functionSortAdapter = new FunctionSortAdapter();
                        layoutManager.setSpanSizeLookup(new ItemSpanSizeLookupAlt(functionSortAdapter));
                        listBaseBinding.recyclerView.setLayoutManager(layoutManager);
                        functionSortAdapter.items = function_names;
                        functionSortAdapter.notifyDataSetChanged();
                        listBaseBinding.recyclerView.setAdapter(functionSortAdapter);
                        // A tap closes the panel through the static easyDialog and then passes the
                        // tapped function on.
                        functionSortAdapter.clickListener = (function_name, pos) -> {
                            DialogHelper.easyDialog.dismiss();
                            callback.accept(function_name);
                        };
                    }
                }).setCancelable(true).show();
    }

    /**
     * Offers an update: the upgrade button opens showDownloadProgress for the file address, and
     * the other button closes the dialog and runs the optional callback, so the callback runs only
     * when the update is declined.
     */
    public static void showUpdateVersion(Context context, Audit_DataBean audit_dataBean, VoidAction callback) {
        dismissAll();
        easyDialog = new EasyDialog(context).setLayout(LayoutRes.updata_version_two)
                .setCancelable(true)
                .setStyle(EasyDialog.isLargeScreen(context) ? 13 : 1)

                .bindContent(new EasyDialog.ContentBinder() {
                    @Override
                    public void bind(EasyDialog easyDialog, ViewDataBinding binding) {
                        UpdataVersionTwoBindingBase updateDialogBinding = (UpdataVersionTwoBindingBase) binding;
                        // The pattern is the literal text backslash-r backslash-n, not real line
                        // breaks, so a note served as "a\r\nb" in plain characters shows as two
                        // lines.
                        updateDialogBinding.updataVersionMsg.setText(audit_dataBean.getUpgrade_Note().replace("\\r\\n", "\n"));
                        updateDialogBinding.businessauditsTwo.setOnClickListener(view -> {
                            easyDialog.dismiss();
                            DialogHelper.showDownloadProgress(context, audit_dataBean.getFile_Address());
                        });
                        updateDialogBinding.clean.setOnClickListener(view -> {
                            easyDialog.dismiss();
                            if (callback != null) callback.call();
                        });
                    }
                }).setCancelable(false).showCentered().show();
    }

    /**
     * Non-cancelable retry prompt: each button closes the dialog first and then runs its own
     * action, so one of retry or cancel always follows a button press.
     */
    public static void showPrintRetry(Context context, VoidAction retry, VoidAction cancel) {
        currentDialog = AppUtils.createDialog(context);
        View layout = LayoutInflater.from(context).inflate(LayoutRes.print_msg, null);
        currentDialog.showPrintDialog("", layout);
        TextView tvTitle = layout.findViewById(ViewIds.text_title);
        TextView tvMsg = layout.findViewById(ViewIds.text_msg);
        tvTitle.setText("打印提示");
        tvMsg.setText("打印失败 ，是否继续打印?");
        layout.findViewById(ViewIds.btn_cancel).setOnClickListener(view -> {
            currentDialog.cancel();
            cancel.call();
        });
        layout.findViewById(ViewIds.btn_enter).setOnClickListener(view -> {
            currentDialog.cancel();
            retry.call();
        });
        currentDialog.setCancelable(false);
    }

    /**
     * Asks for an authorising user before a protected menu action, either by name and password or,
     * when the OpenSMSCheckUserRights preference is on, by phone number and SMS code; the result
     * goes back as a map of strings.
     */
    public static void showUserAuth(Context context, String key, ValueCallback<HashMap<String, String>> callback) {
        currentDialog = AppUtils.createDialog(context);
        View layout = LayoutInflater.from(context).inflate(LayoutRes.function_user, null);
        currentDialog.showPrintDialog("", layout);
        currentDialog.setCancelable(false);
        layout.findViewById(ViewIds.prine_clean).setOnClickListener(CancelClickC.INSTANCE);
        EditText user_name_edit = layout.findViewById(ViewIds.function_user_name);
        EditText user_pwd_edit = layout.findViewById(ViewIds.function_user_pwd);

        EditText user_phone_edit = layout.findViewById(ViewIds.function_user_phone);
        EditText user_phone_ma_edit = layout.findViewById(ViewIds.function_user_phone_ma);

        RadioGroup radio_group = layout.findViewById(ViewIds.radiogroup);
        RadioButton radio_one = layout.findViewById(ViewIds.radio_one);
        RadioButton radio_two = layout.findViewById(ViewIds.radio_two);

        LinearLayout layout_user = layout.findViewById(ViewIds.layout_user);
        LinearLayout layout_pwd = layout.findViewById(ViewIds.layout_pwd);

        LinearLayout layout_phone = layout.findViewById(ViewIds.layout_phone);
        LinearLayout layout_phone_ma = layout.findViewById(ViewIds.layout_phone_ma);
        TextView but_permission_ma = layout.findViewById(ViewIds.but_permission_ma);

        boolean login_ma = SpUtil.getInstance().getBooleanValue("OpenSMSCheckUserRights");
        // The radio buttons swap which pair of input rows is visible; without the preference none
        // of the SMS handlers are set up.
        if (login_ma) {
            radio_group.setVisibility(View.VISIBLE);
            radio_one.setOnClickListener((view) -> {
                layout_user.setVisibility(View.VISIBLE);
                layout_pwd.setVisibility(View.VISIBLE);
                layout_phone.setVisibility(View.GONE);
                layout_phone_ma.setVisibility(View.GONE);
            });
            radio_two.setOnClickListener((view) -> {
                layout_user.setVisibility(View.GONE);
                layout_pwd.setVisibility(View.GONE);
                layout_phone.setVisibility(View.VISIBLE);
                layout_phone_ma.setVisibility(View.VISIBLE);
            });
            // Sending a code requires a phone number and moves focus to the code field; the
            // context must be an AbsActivity because its progress dialog is shown while the
            // request runs.
            but_permission_ma.setOnClickListener(view -> {
                if (AppUtils.isEmptyText(user_phone_edit)) {
                    user_phone_edit.setError("不能为空");
                    return;
                }
                user_phone_ma_edit.requestFocus();
                AbsActivity mContext = (AbsActivity) context;
                String user_name = user_phone_edit.getText().toString();
                // countdown on the send button once the server returns the resend interval in seconds
                ValueCallback valueCallback = seconds -> {
                    but_permission_ma.setEnabled(false);
                    // The countdown is kept local and not stored in countDownTimer, so dismissAll
                    // does not stop it; a reply of 60 seconds runs 60000 ms in 1000 ms ticks.
                    CountDownHelper downHelper = new CountDownHelper(but_permission_ma, 1000 * (int) seconds, 1000, "重新发送");
                    downHelper.finishListener = () -> {
                        but_permission_ma.setText("发送验证码");
                        but_permission_ma.setEnabled(true);
                    };
                    downHelper.start();
                };
                mContext.progressDialog.showProgressDislog("", "发送中");
                SmsCodeCallback callback1 = new SmsCodeCallback(SendSMSCodeTime.class, mContext, valueCallback);
                RequestParams requestParams = new RequestParams();
                requestParams.actionName = "Bestech.CloudPos.SendSMSCode";
                // The request header is filled by AppUtils and the returned id is sent as Body_ID,
                // followed by the phone number, the menu key and the logged-in operator name from
                // preferences.
                String guid1 = AppUtils.addEncryptedWithUuid("Bestech.CloudPos.SendSMSCode", true, requestParams.header, "RequestHeader");
                requestParams.body.addProperty("Body_ID", guid1);
                requestParams.body.addProperty("Mobile", user_name);
                requestParams.body.addProperty("Menu_Key", key);
                String user_name1 = SpUtil.getInstance().getStringValue("Login_Name");
                requestParams.body.addProperty("Operator_Name", user_name1);
                ApiClient.getInstance().postRequest(requestParams).execute(callback1);
            });
        }
        layout.findViewById(ViewIds.function_button).setOnClickListener(view -> {
            String username;
            String mima;
            boolean is_ma = false;
            // With the preference on, the unchecked first radio button means the phone path; is_ma
            // then becomes true and the code is sent in place of the password.
            if(login_ma){
                if(radio_one.isChecked()) {
                    username = user_name_edit.getText().toString();
                    mima = user_pwd_edit.getText().toString();
                }else {
                    is_ma = true;
                    username = user_phone_edit.getText().toString();
                    mima = user_phone_ma_edit.getText().toString();
                }
            }else {
                username = user_name_edit.getText().toString();
                mima = user_pwd_edit.getText().toString();
            }

            // Only the user value is checked for empty, and its error is shown on the name field;
            // the password or code may be empty.
            if (TypeUtils.isEmptyString(username)) {
                user_name_edit.setError("不能为空");
                return;
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("user_name", username);
            map.put("user_pwd", mima);
            // The flag is passed as the text "true" or "false".
            map.put("boo_user_pwd", is_ma + "");
            currentDialog.cancel();
            callback.accept(map);
        });
        currentDialog.setCancelable(false);
    }

    /**
     * Non-cancelable message with title; gravity 1 aligns the text left and vertically centred, 2
     * centres it, and any other value keeps the layout's alignment.
     */
    public static void showTips(Context context, String title, String tips, int gravity, VoidAction callback) {
        currentDialog = AppUtils.createDialog(context);
        View layout = LayoutInflater.from(context).inflate(LayoutRes.tips_back, null);
        currentDialog.showEditTextDialog("", layout);
        TextView tvTitle = layout.findViewById(ViewIds.text_title);
        TextView txt_msg = layout.findViewById(ViewIds.text_msg);
        tvTitle.setText(title);
        txt_msg.setText(tips);
        if (gravity == 1) txt_msg.setGravity(Gravity.LEFT|Gravity.CENTER);
        else if (gravity == 2) txt_msg.setGravity(Gravity.CENTER);
        layout.findViewById(ViewIds.tipc_clean).setOnClickListener(CancelClickE.INSTANCE);
        // Confirm closes the dialog and then runs the callback.
        layout.findViewById(ViewIds.tipc_enter).setOnClickListener(view -> {
            currentDialog.cancel();
            callback.call();
        });
        currentDialog.setCancelable(false);
    }

    /**
     * Prompt with two buttons: give_enter only cancels, while give_go closes the dialog and runs
     * the callback.
     */
    public static void showGiveCard(Context context, String title, String tips, VoidAction callback) {
        currentDialog = AppUtils.createDialog(context);
        View layout = LayoutInflater.from(context).inflate(LayoutRes.give_cz, null);
        currentDialog.showEditTextDialog("", layout, "", "");
        TextView tvTitle = layout.findViewById(ViewIds.text_title);
        TextView txt_msg = layout.findViewById(ViewIds.text_msg);
        tvTitle.setText(title);
        txt_msg.setText(tips);
        layout.findViewById(ViewIds.give_enter).setOnClickListener(CancelClickK.INSTANCE);
        layout.findViewById(ViewIds.give_go).setOnClickListener(view -> {
            currentDialog.cancel();
            callback.call();
        });
        currentDialog.setCancelable(false);
    }

    /**
     * Same as showDataSelect with no title override and isBottom true, so the button bar is shown
     * and the dialog cannot be dismissed by back or outside touch.
     */
    public static void showDataSelectSimple(Context context, List<Object> data, ValueCallback<Object> callback) {
        DialogHelper.showDataSelect(context, "", data, true, callback);
    }

    /**
     * Confirms removing one dish or, when isAll is true, the whole list; foodItem is read only
     * when isAll is false.
     */
    public static void showDeleteFood(Context context, boolean isAll, OrderConsumesData foodItem, VoidAction callback) {
        currentDialog = AppUtils.createDialog(context);
        View layout = LayoutInflater.from(context).inflate(LayoutRes.discount_view, null);
        currentDialog.showEditTextDialog("", layout);
        TextView label_title = layout.findViewById(ViewIds.text_title);
        TextView label_content = layout.findViewById(ViewIds.text_msg);
        if (isAll) {
            String title = "清空列表";
            label_title.setText(title);
            label_content.setText("您确认删除全部菜品吗？");
        } else {
            String title = "删除菜品";
            label_title.setText(title);
            label_content.setText(AppUtils.newBuilder("您确认删除 [ ").append(foodItem.getFood_Name()).append(" ]吗？").toString());
        }
        layout.findViewById(ViewIds.discount_view_no).setOnClickListener(CancelClickI.INSTANCE);
        // Here the callback runs before the dialog is cancelled.
        layout.findViewById(ViewIds.discount_view_ok).setOnClickListener(view -> {
            callback.call();
            currentDialog.cancel();
        });
    }

    /**
     * Checks a daily admin password; on match the dialog closes and the callback gets an empty
     * string, otherwise an error is shown on the field and the dialog stays.
     */
    public static void checkAdminPassword(EditText editText, ValueCallback callback, View view) {
        String pwd = editText.getText().toString().trim();
        if (TypeUtils.isEmptyString(pwd)) {
            editText.setError("不能为空");
            return;
        }
        // expected value is "admin" followed by the current month and day (MMdd)
        String _admin = AppUtils.newBuilder("admin").append(PosUtils.currentTimeFormatted("MMdd")).toString();
        if (!pwd.equals(_admin)) {
            editText.setError("密码错误");
        } else {
            currentDialog.cancel();
            callback.accept("");
        }
    }

    /**
     * Closes the tracked dialog and reports true; currentDialog must be set or this throws.
     */
    public static void confirmTrue(ValueCallback callback){
        currentDialog.cancel();
        callback.accept(true);
    }

    /**
     * Closes the tracked dialog and reports an empty string; the view argument is not read.
     */
    public static void confirmEmpty(ValueCallback callback, View view) {
        currentDialog.cancel();
        callback.accept("");
    }

    /**
     * Passes the trimmed text of the field and then closes the tracked dialog.
     */
    public static void confirmText(ValueCallback callback, EditText et_content, View view) {
        callback.accept(et_content.getText().toString().trim());
        currentDialog.cancel();
    }

    /**
     * Closes the tracked dialog and then passes the chosen function; position is not read.
     */
    public static void confirmFunction(ValueCallback callback, Function_Name function_name, int position) {
        currentDialog.cancel();
        callback.accept(function_name);
    }

    /**
     * Nothing happens without a callback; with one, a company whose SettlementFlag is 0 closes the
     * dialog with a notice, and otherwise the entered price is accepted only when DecimalMath.sub
     * of the on-account limit and the price is zero or more.
     */
    public static void confirmSettlement(ValueCallback callback, GetRdARCorpInfoBean rdARCorpInfoBean, String OnAccountScale, TextView mEditPrice, View view) {
        if (callback != null) {
            if(rdARCorpInfoBean.getSettlementFlag() == 0) {
                currentDialog.cancel();
                ToastUtil.show("该企业不允许使用企业结算功能！");
                return;
            }

            if (DecimalMath.sub(AppUtils.concatStrings(OnAccountScale, ""), "" + mEditPrice.getText().toString()) >= 0) {
                currentDialog.cancel();
                // On acceptance the entered price is parsed and stored as the company's pay amount
                // before the callback gets true; on rejection the dialog stays open.
                rdARCorpInfoBean.setPayAmount(Double.valueOf(mEditPrice.getText().toString()));
                callback.accept(true);
            } else {
                ToastUtil.show("请输入正确的金额");
            }
        }
    }

    /**
     * Non-cancelable confirm with a default title when none is given; enter closes it and then
     * runs the callback, which must not be null.
     */
    public static void showBlackDialog(Context context, String title, String content, VoidAction callback){
        currentDialog = AppUtils.createDialog(context);
        View layout = LayoutInflater.from(context).inflate(LayoutRes.dialog_black, null);
        currentDialog.showEditTextDialog("", layout, "", "");

        if(TextUtils.isEmpty(title)){
            title = "设置";
        }
        TextView tvTitle = layout.findViewById(ViewIds.tv_title);
        tvTitle.setText(title);

        TextView tvMsg = layout.findViewById(ViewIds.tv_msg);
        tvMsg.setText(content);

        layout.findViewById(ViewIds.btn_cancel).setOnClickListener(CancelClickJ.INSTANCE);

        layout.findViewById(ViewIds.btn_enter).setOnClickListener(view -> {
            currentDialog.cancel();
            callback.call();
        });
        currentDialog.setCancelable(false);
    }

    /**
     * The list's adapter must be a SelectDataAdapter; its selected entries go to the callback if
     * one is given, and the dialog closes in either case.
     */
    public static void confirmSelectedItems(RecyclerView recyclerView, ValueCallback callback, View view) {
        List<Object> selected = ((SelectDataAdapter) recyclerView.getAdapter()).getSelectedData();
        if (callback != null) {
            callback.accept(selected);
        }
        currentDialog.cancel();
    }

    /**
     * Requires countDownTimer to be set, since it is cancelled before the dialog closes and true
     * is reported.
     */
    public static void confirmAndCancelTimer(ValueCallback callback, View view) {
        countDownTimer.cancel();
        currentDialog.cancel();
        callback.accept(true);
    }

    /**
     * Single-button notice with a default title; the callback is optional and runs before the
     * dialog closes.
     */
    public static void showBlackEnterDialog(Context context, String title, String content, VoidAction callback) {
        currentDialog = AppUtils.createDialog(context);
        View layout = LayoutInflater.from(context).inflate(LayoutRes.dialog_black_enter, null);
        currentDialog.showEditTextDialog("", layout, "", "");

        if(TextUtils.isEmpty(title)){
            title = "提示";
        }
        TextView tvTitle = layout.findViewById(ViewIds.tv_title);
        tvTitle.setText(title);

        TextView tvMsg = layout.findViewById(ViewIds.tv_msg);
        tvMsg.setText(content);

        layout.findViewById(ViewIds.btn_enter).setOnClickListener(view -> {
            if(callback != null) {
                callback.call();
            }
            currentDialog.cancel();
        });
        currentDialog.setCancelable(false);
    }

    /**
     * Lets the user pick departments grouped by kind and returns the adapter's selected
     * departments; unlike the other EasyDialog pickers it does not call dismissAll first.
     */
    public static void showDepartSelect(Context context, List<ChhDepartKindsData> chhDepartKindsDataList, ValueCallback<List<ChhDepartsData>> callback){
        easyDialog = new EasyDialog(context).setLayout(LayoutRes.dialog_chhdepart_select).bindContent(new EasyDialog.ContentBinder() {
            @Override
            public void bind(EasyDialog easyDialog, ViewDataBinding binding) {
                DialogFooterBinding settingBinding = (DialogFooterBinding) binding;
                // Errors while binding are logged and the dialog is still shown, possibly without
                // a working list.
                try {
                    settingBinding.titleView.setText("请选择部门类型");
                    settingBinding.recyclerView.setLayoutManager(new LinearLayoutManager(easyDialog.getContext()));
                    settingBinding.recyclerView.setAdapter(new ChhDepartAdapter());
                    ChhDepartAdapter chhDepartAdapter = (ChhDepartAdapter) settingBinding.recyclerView.getAdapter();
                    chhDepartAdapter.items = chhDepartKindsDataList;
                    chhDepartAdapter.notifyDataSetChanged();
                    // With a null callback the OK button neither delivers nor closes the dialog.
                    settingBinding.okButton.setOnClickListener(view -> {
                        if(callback != null){
                            callback.accept(((ChhDepartAdapter) settingBinding.recyclerView.getAdapter()).getSelectedItem());
                            easyDialog.dismiss();
                        }
                    });
                } catch (Exception e) {
                    LOG.error(e.getMessage());
                }
            }
        }).setCancelable(true).showCentered().show();
    }

    /**
     * Closes the tracked dialog and reports false when a callback is given; the view argument is
     * not read.
     */
    public static void cancelWithFalse(ValueCallback callback, View view) {
        currentDialog.cancel();
        if(callback != null){
            callback.accept(false);
        }
    }

    /**
     * Same flow as showDepartSelect for food categories: main categories are listed and the
     * adapter's selected sub-categories are returned on OK.
     */
    public static void showCategorySelect(Context context, List<FoodMainCategorysData> mainCategoryList, ValueCallback<List<FoodSubCategorysData>> callback) {
        easyDialog = new EasyDialog(context).setLayout(LayoutRes.dialog_foodcategory_select).bindContent(new EasyDialog.ContentBinder() {
            @Override
            public void bind(EasyDialog easyDialog, ViewDataBinding binding) {
                DialogFooterBaseBinding settingBinding = (DialogFooterBaseBinding) binding;
                try {
                    settingBinding.titleView.setText("请选择菜品类型");
                    settingBinding.recyclerView.setLayoutManager(new LinearLayoutManager(easyDialog.getContext()));
                    settingBinding.recyclerView.setAdapter(new MainCategoryAdapter());
                    MainCategoryAdapter mainCategoryAdapter = (MainCategoryAdapter) settingBinding.recyclerView.getAdapter();
                    mainCategoryAdapter.items = mainCategoryList;
                    mainCategoryAdapter.notifyDataSetChanged();
                    // As with departments, OK does nothing when the callback is null, leaving the
                    // dialog open.
                    settingBinding.okButton.setOnClickListener(view -> {
                        if(callback != null){
                            callback.accept(((MainCategoryAdapter) settingBinding.recyclerView.getAdapter()).getSelectedSubCategorys());
                            easyDialog.dismiss();
                        }
                    });
                } catch (Exception e) {
                    LOG.error(e.getMessage());
                }
            }
        }).setCancelable(true).showCentered().show();
    }

    /**
     * Closes the tracked dialog and reports true; same as confirmTrue but with an unused view
     * argument.
     */
    public static void confirmTrueSimple(ValueCallback callback, View view) {
        currentDialog.cancel();
        callback.accept(true);
    }
}
