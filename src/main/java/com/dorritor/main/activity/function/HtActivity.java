/*
 * Runs one desk operation chosen by the integer "status" preference, with these modes: 0 change
 * desk, 1 merge, 2 union checkout, 3 cancel opening, 4 lock, 5 unlock, 6 split a virtual desk, 7
 * undo a virtual split, 8 transfer dishes, 9 pick a desk. initData builds one desk-grid tab per
 * cached room plus an all-rooms tab. Taps on desks arrive as event code 14 in onEventMessage,
 * which fills the selection state (selectedDesk, selectedDesks, and the shared
 * PaymentState.posDesks for locking). Depending on the mode, the tap itself or the confirm button
 * leads to showConfirmDialog and then performOperation. performOperation posts the matching
 * CloudPos request and, on success, updates the local desk cache and goes back to TableActivity.
 */
package com.dorritor.main.activity.function;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.ViewPager;

import app.desk.listener.PosUtils;
import app.core.LayoutRes;
import app.cache.PosOrderManager;
import app.common.callback.ValueCallback;
import app.dialog.CancelClickH;
import app.dialog.DialogHelper;
import app.pos.common.event.EventMessage;
import app.net.ApiClient;
import app.net.BaseCallback;
import app.net.RequestParams;
import app.net.StringListCallback;
import app.res2.LayoutIds;
import app.res2.ViewIds;
import app.adapter.SimpleTableAdapter;
import app.adapter.TabPagerAdapter;
import app.callback.ToggleListener;
import app.dialog2.PosDialogs;
import app.function.HtCallback;
import app.function.HtCancelCallback;
import app.function.HtModifyCallback;
import app.payment.PaymentState;
import app.text.AppUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.activity.AbsActivity;
import com.dorritor.common.bean.GetOrderInfoBean;
import com.dorritor.common.db.bean.PosDesksData;
import com.dorritor.common.db.bean.PosRoomsData;
import com.dorritor.common.util.LOG;
import com.dorritor.common.util.MyDialog;
import com.dorritor.common.util.SpUtil;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.common.util.TypeUtils;
import com.dorritor.main.Fragments.Ht_Table_Fragment;
import com.dorritor.main.Fragments.Table_Fragment;
import com.dorritor.main.R2;
import com.dorritor.main.activity.OrderPlacedActivity;
import com.dorritor.main.activity.TableActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * 桌台操作：换台、并台、联台、撤销开台、加锁、解锁、虚拟台、转菜
 */
public class HtActivity extends AbsActivity {

    @BindView(R2.id.ht_title)
    public TextView ht_title;
    @BindView(R2.id.ht_ok_title)
    public TextView ht_ok_title;
    @BindView(R2.id.ht_title_tablayout)
    public TabLayout ht_title_tablayout;
    @BindView(R2.id.ht_viewPager)
    public ViewPager ht_viewPager;
    /**
     * Bottom button bar, hidden only in mode 9, so in that mode taps just record selectedDesk and
     * nothing can confirm.
     */
    @BindView(R2.id.discount_bottom)
    public View discount_bottom;
    /**
     * Button that dissolves an existing union; it is made visible only in mode 2.
     */
    @BindView(R2.id.discount_qult)
    public Button discount_qult;
    /**
     * Four-column grid that lists selectedDesks. Its container is hidden in modes 3 to 9, which
     * work only from selectedDesk or PaymentState.posDesks.
     */
    @BindView(R2.id.recycler_table_ht_ok)
    public RecyclerView recycler_table_ht_ok;
    @BindView(R2.id.layout_recyclerview)
    public LinearLayout layout_recyclerview;

    /**
     * Mode read once in initData from the "status" preference. Every branch below switches on it,
     * and values outside 0 to 9 get an empty title and no action.
     */
    public int operateStatus;
    /**
     * Desks shown in the grid. In mode 0 it holds only the source desk; in mode 1 up to two
     * distinct desks; in mode 2 any number, with whole unions added together. The adapter shares
     * this list object, so it is mutated in place and never reassigned.
     */
    public List<PosDesksData> selectedDesks = new ArrayList<>();
    /**
     * Replaced in initData by the room list from PosOrderManager. Position i here matches fragment
     * and tab i + 1.
     */
    public List<PosRoomsData> rooms = new ArrayList<>(); //区域列表
    /**
     * Tab titles, with "全部" at index 0 ahead of the room names so the titles line up with the
     * fragments.
     */
    public List<String> roomNames = null; //区域名称列表
    /**
     * Pages of the ViewPager; index 0 shows all desks, selected by an empty room id.
     */
    public List<Fragment> fragments;
    public TabPagerAdapter pagerAdapter;
    /**
     * Last desk delivered by event code 14, set before any mode check. In mode 0 it is the target
     * desk once a source is held. performOperation does nothing while it is null, so every mode
     * needs at least one tap first.
     */
    public PosDesksData selectedDesk;
    public Ht_Table_Fragment tableFragment;
    /**
     * Tapping an item in this adapter removes that desk from selectedDesks.
     */
    public SimpleTableAdapter deskAdapter;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_ht;
    }

    @Override
    public void initData() {
        // Mode 0 resets the "status_ok" preference to false here; it is set true in onEventMessage
        // once a source desk is held.
        operateStatus = SpUtil.getInstance().getIntValue("status");
        String title = "";
        // Clears the shared lock/unlock selection so desks picked in an earlier screen are not
        // locked or unlocked by this one.
        PaymentState.posDesks.clear();
        if (operateStatus == 0) {
            SpUtil.getInstance().setBooleanValue("status_ok", false);
            title = "   换台操作";
        } else if (operateStatus == 1) {
            title = "   并台操作";
        } else if (operateStatus == 2) {
            discount_qult.setVisibility(View.VISIBLE);
            title = "   联台结账";
        } else if (operateStatus == 3) {
            layout_recyclerview.setVisibility(View.GONE);
            title = "   撤销开台";
        } else if (operateStatus == 4) {
            layout_recyclerview.setVisibility(View.GONE);
            title = "   加锁";
        } else if (operateStatus == 5) {
            layout_recyclerview.setVisibility(View.GONE);
            title = "   解锁";
        } else if (operateStatus == 6) {
            layout_recyclerview.setVisibility(View.GONE);
            title = "   拆虚拟台";
        } else if (operateStatus == 7) {
            layout_recyclerview.setVisibility(View.GONE);
            title = "   撤销拆虚拟台";
        } else if (operateStatus == 8) {
            layout_recyclerview.setVisibility(View.GONE);
            title = "   转菜操作—选择桌台";
        } else if (operateStatus == 9) {
            layout_recyclerview.setVisibility(View.GONE);
            discount_bottom.setVisibility(View.GONE);
            title = "   选择桌台";
        }
        ht_title.setText(title);

        // Fragments survive a repeat call; only their room ids are refreshed, so the pager adapter
        // is created once.
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        if (roomNames == null) {
            roomNames = new ArrayList<>();
        } else {
            roomNames.clear();
        }

        rooms.clear();
        rooms = PosOrderManager.getInstance().getRooms();
        // First build: adds one fragment per room, then inserts the all-rooms fragment and title
        // at index 0. Example: rooms [Hall, Room A] give titles [全部, Hall, Room A] and room ids
        // ["", Hall's id, Room A's id].
        if (fragments.size() == 0) {
            for (PosRoomsData room : rooms) {
                roomNames.add(room.getRoom_Name());
                tableFragment = new Ht_Table_Fragment();
                tableFragment.setData(room.getRoom_AutoID());
                fragments.add(tableFragment);
            }
            roomNames.add(0, "全部");
            tableFragment = new Ht_Table_Fragment();
            tableFragment.setData("");
            fragments.add(0, tableFragment);
            // The adapter is given the same list objects, so later edits to fragments or roomNames
            // are what it reads.
            if (pagerAdapter == null) {
                pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
                pagerAdapter.fragments = fragments;
                pagerAdapter.titles = roomNames;
                ht_viewPager.setAdapter(pagerAdapter);
                ht_title_tablayout.setupWithViewPager(ht_viewPager);
            }
        } else {
            // Refresh path: fragment i gets the id of room i - 1, which assumes the room count
            // still equals fragments.size() - 1.
            for (int i = 0; i < fragments.size(); i++) {
                Table_Fragment fragment = (Table_Fragment) fragments.get(i);
                if (i == 0) {
                    fragment.setData("");
                } else {
                    fragment.setData(rooms.get(i - 1).getRoom_AutoID());
                }
            }
        }

        GridLayoutManager recycler_ht_ok = new GridLayoutManager(mContext, 4);
        recycler_table_ht_ok.setLayoutManager(recycler_ht_ok);
        ((SimpleItemAnimator) recycler_table_ht_ok.getItemAnimator()).setSupportsChangeAnimations(false);
        deskAdapter = new SimpleTableAdapter();
        deskAdapter.items = selectedDesks;
        deskAdapter.notifyDataSetChanged();
        recycler_table_ht_ok.setAdapter(deskAdapter);
        // Removing the source desk in mode 0 clears "status_ok" and posts event 20, so the next
        // tapped desk becomes the new source rather than a target.
        deskAdapter.clickListener = (desks, position) -> {
            selectedDesks.remove(position);
            deskAdapter.notifyDataSetChanged();
            if (operateStatus == 0) {
                SpUtil.getInstance().setBooleanValue("status_ok", false);
                AppUtils.postEvent(20, EventBus.getDefault());
            }
        };

    }


    @OnClick({R2.id.discount_clean, R2.id.discount_ok, R2.id.discount_qult})
    public void OnClick(View v) {
        // Clicks too close to the previous one are dropped, which keeps a double tap from sending
        // the same request twice.
        if (!PosUtils.isTimeElapsedSinceLast()) return;
        int id = v.getId();
        if (id == ViewIds.discount_clean) {
            finish();
        } else if (id == ViewIds.discount_ok) {
            // Mode 0 has no confirm button action. Its confirmation opens when the second desk is
            // tapped in onEventMessage.
            if (operateStatus != 0)
                showConfirmDialog();
        } else if (id == ViewIds.discount_qult) {
            // With nothing selected there is no union to dissolve.
            if (selectedDesks.size() == 0) {
                return;
            }

            // Takes the first non-empty Eat_UnionID among selected desks and collects the names of
            // the desks that share it; desks from other unions are ignored. Example: A (no union),
            // B (U1), C (U1), D (U2) gives union_id U1 and the names B, C. A's name is replaced
            // when B sets the id.
            String union_id = "";
            String union_name = "";
            for (PosDesksData desk : selectedDesks) {
                if (TypeUtils.isEmptyString(union_id)) {
                    union_id = desk.getEat_UnionID();
                    union_name = desk.getDesk_Name();
                } else if (union_id.equals(desk.getEat_UnionID())) {
                    union_name = AppUtils.concatToBuilder(union_name, ",").append(desk.getDesk_Name()).toString();
                }
            }

            // If no selected desk has a union id, no request is made.
            if (TypeUtils.isEmptyString(union_id)) {
                ToastUtil.show("选择的桌台没有联台，不需要解除");
            } else {
                String finalUnion_id = union_id;
                // The union id is copied into an effectively final local so the lambda can capture
                // it. Only a positive answer sends CancelUnionDesk, whose result is handled by
                // HtCancelCallback.
                PosDialogs.showConfirmDialog(this, AppUtils.concatStrings("是否解除联台： ", union_name), (ToggleListener) confirmed -> {
                    if (confirmed) {
                        myDialog.showProgressDislog("", "取消联台");
                        HtCancelCallback htCancelCallback = new HtCancelCallback(this);
                        RequestParams params = new RequestParams();
                        params.actionName = "Bestech.CloudPos.CancelUnionDesk";
                        String bodyId = AppUtils.addEncryptedWithUuid("Bestech.CloudPos.CancelUnionDesk", true, params.header, "RequestHeader");
                        // Body_ID, User_ID and Operator_Name are filled in a chain: each AppUtils
                        // helper takes the value produced by the previous step.
                        String userId = AppUtils.putAndGetUserId(params.body, "Body_ID", bodyId);
                        String operatorName = AppUtils.putAndGetOperatorName(params.body, "User_ID", userId);
                        params.body.addProperty("Operator_Name", operatorName);
                        params.body.addProperty("Eat_UnionAutoid", finalUnion_id);
                        ApiClient.getInstance().postRequest(params).execute(htCancelCallback);
                    }
                });
            }
        }
    }

    public final void showConfirmDialog() {
        // First check: locking and unlocking need desks in PaymentState.posDesks; modes 0 to 2
        // need a non-empty grid selection.
        if (operateStatus == 4 || operateStatus == 5) {
            if (PaymentState.posDesks.size() == 0) {
                ToastUtil.show("请先选择需要操作的桌台");
                return;
            }
        } else if (operateStatus == 2 || operateStatus == 1 || operateStatus == 0) {
            if (selectedDesks.size() == 0) {
                ToastUtil.show("请先选择需要操作的桌台");
                return;
            }
        }
        // Second check: single-desk modes need a tapped desk. Merge needs exactly two desks. Union
        // rejects exactly one desk, so together with the first check it needs at least two.
        if (operateStatus == 0 || operateStatus == 6 || operateStatus == 7 || operateStatus == 8 || operateStatus==3 || operateStatus==9) {
            if (selectedDesk == null) {
                ToastUtil.show("请先选择需要操作的桌台");
                return;
            }
        } else if (operateStatus == 1) {
            if (selectedDesks.size() != 2) {
                ToastUtil.show("请先选择需要操作的桌台");
                return;
            }
        } else if (operateStatus == 2) {
            if (selectedDesks.size() == 1) {
                ToastUtil.show("请先选择需要操作的桌台");
                return;
            }
        }

        String title = "";
        String content = "";
        // Builds the title and one-line message for the generic confirm dialog. Mode 0 names
        // selectedDesks[0] as the source and selectedDesk as the target.
        if (operateStatus == 0) {
            title = "换台提示";
            content = AppUtils.newBuilder("您确认将【").append(selectedDesks.get(0).getDesk_Name()).append("】换往【")
                    .append(selectedDesk.getDesk_Name()).append("】吗？").toString();
        } else if (operateStatus == 1) {
            title = "合并提示";
            content = AppUtils.newBuilder("您确认将【").append(selectedDesks.get(0).getDesk_Name()).append("】与【")
                    .append(selectedDesks.get(1).getDesk_Name()).append("】合并吗？").toString();
        } else if (operateStatus == 2) {
            title = "联台提示";
            content = "您确认将选择的桌号联台结账吗？";
        } else if (operateStatus == 3) {
            title = "撤销开台";
            content = AppUtils.newBuilder("您确认撤销【").append(selectedDesk.getDesk_Name()).append("】吗？").toString();
        } else if (operateStatus == 4 || operateStatus == 5) {
            title = operateStatus == 5 ? "解锁提示" : "加锁提示";
            // Each chosen desk name is wrapped in 【】 and appended in selection order, for example
            // 【A1】【A2】.
            for (PosDesksData desk : PaymentState.posDesks) {
                content = AppUtils.concatToBuilder(content, "【").append(desk.getDesk_Name()).append("】").toString();
            }
            // The lock wording is always built; mode 5 replaces it with the unlock wording.
            String lockContent = AppUtils.concatThree("您确认锁定", content, "吗？");
            if (operateStatus == 5)
                content = AppUtils.concatThree("您确认解锁", content, "吗？");
            else
                content = lockContent;
        } else if (operateStatus == 6) {
            // Splitting needs a name for the new virtual desk, so mode 6 opens its own input
            // dialog instead of the generic one. The text entered is passed to performOperation as
            // Visual_DeskName.
            String deskName = selectedDesk.getDesk_Name();
            ValueCallback callback = value -> performOperation((String) value);
            // Closes any dialog DialogHelper still tracks before registering this one as
            // currentDialog.
            DialogHelper.dismissAll();
            DialogHelper.currentDialog = new MyDialog(this);
            View splitView = LayoutInflater.from(this).inflate(LayoutRes.table_chaitai, null);
            DialogHelper.currentDialog.showPrintDialog("", splitView);
            View btn_cancel = splitView.findViewById(ViewIds.btn_cancel);
            btn_cancel.setOnClickListener(CancelClickH.INSTANCE);
            EditText set_updata_pws = (EditText) splitView.findViewById(ViewIds.set_updata_pws);
            TextView table_chaitai_msg = (TextView) splitView.findViewById(ViewIds.table_chaitai_msg);
            table_chaitai_msg.setText("您确定将[" + deskName + "]拆分虚拟台吗?");
            View btn_enter = splitView.findViewById(ViewIds.btn_enter);
            // DialogHelper.confirmText reads the input field and hands its value to the callback
            // above.
            btn_enter.setOnClickListener(view -> DialogHelper.confirmText(callback, set_updata_pws, view));
            DialogHelper.currentDialog.setCancelable(false);
            // Returns early so the generic dialog below is not shown as well.
            return;
        } else if (operateStatus == 7) {
            title = "撤销虚拟台";
            content = AppUtils.newBuilder("您确认撤销虚拟台【").append(selectedDesk.getDesk_Name()).append("】吗？").toString();
        } else if (operateStatus == 8) {
            title = "提示";
            content = AppUtils.newBuilder("您确认要将所选菜品入台号【").append(selectedDesk.getDesk_Name()).append("】吗？").toString();
        }

        // Generic confirm dialog. Confirming calls performOperation with an empty desk name, since
        // only mode 6 uses that argument.
        View view = LayoutInflater.from(this).inflate(LayoutIds.discount_view, null);
        myDialog.showEditTextDialog("", view);
        TextView discount_view_title = view.findViewById(ViewIds.text_title);
        TextView discount_view_info = view.findViewById(ViewIds.text_msg);
        discount_view_info.setText(content);
        discount_view_title.setText(title);
        // The message is capped at one line, so a long list of locked desk names is cut off in the
        // dialog.
        discount_view_info.setMaxLines(1);
        view.findViewById(ViewIds.discount_view_no).setOnClickListener(v -> myDialog.cancel());
        view.findViewById(ViewIds.discount_view_ok).setOnClickListener(v -> performOperation(""));

    }

    /**
     * Sends the request for the current mode. deskName matters only to modes 6 and 7, as
     * Visual_DeskName. Each callback closes the progress dialog first; failures show the server
     * message and leave the screen open for a retry.
     */
    public final void performOperation(String deskName) {
        if (selectedDesk == null) {
            return;
        }
        // Change desk: Desk_AutoID is the held source desk and ChangeDesk_AutoID the tapped
        // target.
        if (operateStatus == 0) {
            myDialog.showProgressDislog("", "换台中");
            String oldDeskAutoId = selectedDesks.get(0).getDesk_AutoID();
            String newDeskAutoId = selectedDesk.getDesk_AutoID();

            BaseCallback callback = new BaseCallback() {
                @Override
                public void onSuccessData(Object data, String message) {
                    myDialog.cancel();
                    ToastUtil.show("换台操作成功");
                    PosOrderManager posOrderManager = PosOrderManager.getInstance();
                    // The ids are read again from the fields when the response arrives, so
                    // changing the selection while the request is pending would change which desks
                    // are updated locally.
                    String oldDeskAutoId = selectedDesks.get(0).getDesk_AutoID();
                    String newDeskAutoId = selectedDesk.getDesk_AutoID();
                    // Local cache update: source and target desk records are cleaned with flags 0
                    // and 1, then the open-desk info is moved from the source id to the target id.
                    posOrderManager.posDeskDao.clean_ht_msg(oldDeskAutoId, 0);
                    posOrderManager.posDeskDao.clean_ht_msg(newDeskAutoId, 1);
                    posOrderManager.openDeskInfoDao.updata_table_msg(oldDeskAutoId, newDeskAutoId);
                    returnToTable(HtActivity.this);
                }

                @Override
                public void onFailure(String message) {
                    myDialog.cancel();
                    ToastUtil.show(message);
                }
            };


            // Request pattern used by most modes: AppUtils fills the header into obj and returns a
            // body object, and a fresh random UUID becomes Body_ID. putEncryptedAndToJson then
            // places the body into obj under "RequestBody" and returns the JSON string that is
            // posted.
            JsonObject obj = new JsonObject();
            JsonObject body = AppUtils.addEncryptedToNewJson("Bestech.CloudPos.ChangeDesk", true, obj, "RequestHeader");
            body.addProperty("Body_ID", UUID.randomUUID().toString());
            body.addProperty("User_ID", CommonAppConfig.getInstance().getUserId());
            body.addProperty("Desk_AutoID", oldDeskAutoId);
            body.addProperty("ChangeDesk_AutoID", newDeskAutoId);
            body.addProperty("Operator_Name", CommonAppConfig.getInstance().getLoginName());

            String data = AppUtils.putEncryptedAndToJson(body, AppUtils.appendJsonAndLog(body, new StringBuilder().append("--> ")), obj, "RequestBody", obj);
            ApiClient.getInstance()
                    .buildPost(data, "Bestech.CloudPos.ChangeDesk")
                    .execute(callback);

        } else if (operateStatus == 1) {
            myDialog.showProgressDislog("", "并台");
            List<PosDesksData> deskData = selectedDesks;
            BaseCallback callback = new BaseCallback() {
                @Override
                public void onSuccessData(Object data, String message) {
                    myDialog.cancel();
                    ToastUtil.show("并台操作成功");
                    // After a merge, only the second desk's local data is cleared; the first desk
                    // keeps its record.
                    PosOrderManager.getInstance().cleanDeskMsg(selectedDesks.get(1).getDesk_AutoID());
                    returnToTable(HtActivity.this);
                }

                @Override
                public void onFailure(String message) {
                    myDialog.cancel();
                    ToastUtil.show(message);
                }
            };
            JsonObject obj = new JsonObject();
            JsonObject body = AppUtils.addEncryptedToNewJson("Bestech.CloudPos.MergeDesk", true, obj, "RequestHeader");
            body.addProperty("Body_ID", UUID.randomUUID().toString());
            body.addProperty("User_ID", CommonAppConfig.getInstance().getUserId());

            // The order of selectedDesks sets the roles: the first desk receives and the second is
            // merged into it.
            body.addProperty("Desk_AutoID", deskData.get(0).getDesk_AutoID());
            body.addProperty("MergeDesk_AutoID", deskData.get(1).getDesk_AutoID());
            body.addProperty("Operator_Name", CommonAppConfig.getInstance().getLoginName());

            String json = AppUtils.putEncryptedAndToJson(body, AppUtils.appendJsonAndLog(body, new StringBuilder().append("--> ")), obj, "RequestBody", obj);
            ApiClient.getInstance().buildPost(json, "Bestech.CloudPos.MergeDesk").execute(callback);
        } else if (operateStatus == 2) {
            // Guards against an empty list even though showConfirmDialog already requires at least
            // two desks.
            if (selectedDesks.size() == 0) {
                return;
            }
            // If no selected desk has a union id, a new union is created (UnionDesk); otherwise
            // the existing union is edited (ModifyUnionDesk).
            boolean canOperate = true;
            for (PosDesksData desks : selectedDesks) {
                if (!TypeUtils.isEmptyString(desks.getEat_UnionID())) {
                    canOperate = false;
                    break;
                }
            }

            if (canOperate) {
                myDialog.showProgressDislog("", "联台");
                // desks_id aliases selectedDesks, so any reordering below also changes the grid's
                // list.
                List<PosDesksData> desks_id = selectedDesks;
                HtCallback htCallback = new HtCallback(this);
                JsonObject obj = new JsonObject();
                JsonObject body = AppUtils.addEncryptedToNewJson("Bestech.CloudPos.UnionDesk", true, obj, "RequestHeader");
                body.addProperty("Body_ID", UUID.randomUUID().toString());
                body.addProperty("User_ID", CommonAppConfig.getInstance().getUserId());
                body.addProperty("Operator_Name", CommonAppConfig.getInstance().getLoginName());
                JsonArray jsonArray = new JsonArray();
                for (int i = 0; i < desks_id.size(); i++) {
                    jsonArray.add(desks_id.get(i).getDesk_AutoID());
                }
                body.add("Desk_AutoIDList", jsonArray);
                String json = AppUtils.putEncryptedAndToJson(body, AppUtils.appendJsonAndLog(body, new StringBuilder().append("--> ")), obj, "RequestBody", obj);
                ApiClient.getInstance().buildPost(json, "Bestech.CloudPos.UnionDesk").execute(htCallback);
            } else {
                myDialog.showProgressDislog("", "修改联台");
                List<PosDesksData> desks_id = selectedDesks;
                HtModifyCallback htCallback = new HtModifyCallback(this);
                JsonObject obj = new JsonObject();
                JsonObject body = AppUtils.addEncryptedToNewJson("Bestech.CloudPos.ModifyUnionDesk", true, obj, "RequestHeader");
                body.addProperty("Body_ID", UUID.randomUUID().toString());
                body.addProperty("User_ID", CommonAppConfig.getInstance().getUserId());
                body.addProperty("Operator_Name", CommonAppConfig.getInstance().getLoginName());
                for (PosDesksData desk : desks_id) {
                    // The main desk of the union is the one whose Eat_UnionID equals its own
                    // Eat_AutoID. It is moved to the front: add at 0, then remove its later copy.
                    // Example: [A, B, C] with B as main desk becomes [B, A, B, C] and then [B, A,
                    // C]. The loop breaks right after changing the list, so iteration does not
                    // continue over it. If no desk matches, Eat_UnionAutoid is not sent.
                    if (desk.getOpenDeskInfo().getEat_UnionID().equals(desk.getOpenDeskInfo().getEat_AutoID())) {
                        // 联台主桌移到列表首位
                        desks_id.add(0, desk);
                        body.addProperty("Eat_UnionAutoid", desk.getOpenDeskInfo().getEat_UnionID());
                        desks_id.remove(desks_id.lastIndexOf(desk));
                        break;
                    }
                }
                JsonArray jsonArray = new JsonArray();
                for (PosDesksData desk : desks_id) {
                    jsonArray.add(desk.getDesk_AutoID());
                }
                body.add("Desk_AutoIDList", jsonArray);
                String json = AppUtils.putEncryptedAndToJson(body, AppUtils.appendJsonAndLog(body, new StringBuilder().append("--> ")), obj, "RequestBody", obj);
                ApiClient.getInstance().buildPost(json, "Bestech.CloudPos.ModifyUnionDesk").execute(htCallback);
            }

        } else if (operateStatus == 3) {
            myDialog.showProgressDislog("", "撤销开台");
            PosDesksData desksData = selectedDesk;
            BaseCallback callback = new BaseCallback(GetOrderInfoBean.class) {
                @Override
                public void onSuccessData(Object data, String message) {
                    myDialog.cancel();
                    ToastUtil.show("撤销开台操作成功");
                    // Cancelling the opening clears the desk's local open data and then returns to
                    // the desk map.
                    PosOrderManager.getInstance().cleanDeskMsg(selectedDesk.getDesk_AutoID());
                    returnToTable(HtActivity.this);
                }

                @Override
                public void onFailure(String message) {
                    myDialog.cancel();
                    ToastUtil.show(message);
                }
            };
            JsonObject obj = new JsonObject();
            JsonObject body = AppUtils.addEncryptedToNewJson("Bestech.CloudPos.CancelDeskOpen", true, obj, "RequestHeader");
            body.addProperty("Body_ID", UUID.randomUUID().toString());
            body.addProperty("User_ID", CommonAppConfig.getInstance().getUserId());
            body.addProperty("Operator_Name", CommonAppConfig.getInstance().getLoginName());
            body.addProperty("Desk_AutoID", desksData.getDesk_AutoID());
            // Timestamps is sent with the desk's current value for the server to check against.
            body.addProperty("Timestamps", desksData.getTimestamps());
            // In this mode the body is logged directly and the private key from CommonAppConfig is
            // passed, where the other modes pass the result of appendJsonAndLog.
            LOG.info("--> " + body.toString());
            String json = AppUtils.putEncryptedAndToJson(body, CommonAppConfig.getInstance().getPrivateKey(), obj, "RequestBody", obj);
            ApiClient.getInstance().buildPost(json, "Bestech.CloudPos.CancelDeskOpen").execute(callback);
        } else if (operateStatus == 4 || operateStatus == 5) {
            // Maps the mode to the lock flag: true for mode 4 (lock), false for mode 5 (unlock).
            // The progress text says "加锁" in both cases.
            boolean state = true;
            if (operateStatus == 5)
                state = false;
            myDialog.showProgressDislog("", "加锁");
            PosUtils.deskLockOperate(PaymentState.posDesks, state, 0, new BaseCallback() {

                @Override
                public void onSuccessData(Object data, String message) {
                    myDialog.cancel();
                    ToastUtil.show(operateStatus == 4 ? "加锁操作成功" : "解锁操作成功");
                    PosOrderManager posOrderManager = PosOrderManager.getInstance();
                    // Applies the new lock state to the same PaymentState.posDesks list that was
                    // sent to the server.
                    posOrderManager.toggleDeskLock(PaymentState.posDesks);
                    returnToTable(HtActivity.this);
                }

                @Override
                public void onFailure(String message) {
                    myDialog.cancel();
                    ToastUtil.show(message);
                }
            });
        } else if (operateStatus == 6 || operateStatus == 7) {
            myDialog.showProgressDislog("", "拆分虚拟台");
            // Operator_Kind 1 splits a virtual desk and 2 undoes a split.
            int s = 1;
            if (operateStatus == 7)
                s = 2;
            PosDesksData data = selectedDesk;
            BaseCallback callback = new BaseCallback(PosDesksData.class) {
                @Override
                public void onSuccessData(Object data, String message) {
                    myDialog.cancel();
                    if (operateStatus == 6) {
                        ToastUtil.show("拆分虚拟台操作成功");
                        PosOrderManager posOrderManager = PosOrderManager.getInstance();
                        PosDesksData desksData = (PosDesksData) data;
                        // A split returns the new virtual desk, parsed as PosDesksData by this
                        // callback, and it is added to the cache under the source desk's room.
                        posOrderManager.addDesk(desksData, selectedDesk.getRoom_AutoID());
                    } else {
                        ToastUtil.show("撤销虚拟台操作成功");
                        PosOrderManager posOrderManager = PosOrderManager.getInstance();
                        // Undoing a split deletes the virtual desk's row and its open-desk info
                        // locally.
                        posOrderManager.posDeskDao.delect_table(selectedDesk.getDesk_AutoID());   //删除桌台表记录
                        posOrderManager.openDeskInfoDao.delect_table_msg(selectedDesk.getDesk_AutoID()); //删除桌台相关表信息
                    }
                    returnToTable(HtActivity.this);
                }

                @Override
                public void onFailure(String message) {
                    myDialog.cancel();
                    ToastUtil.show(message);
                }
            };
            JsonObject obj = new JsonObject();
            JsonObject body = AppUtils.addEncryptedToNewJson("Bestech.CloudPos.VirtualDeskOperate", true, obj, "RequestHeader");
            body.addProperty("Body_ID", UUID.randomUUID().toString());
            body.addProperty("User_ID", CommonAppConfig.getInstance().getUserId());
            body.addProperty("Operator_Name", CommonAppConfig.getInstance().getLoginName());
            body.addProperty("Desk_AutoID", data.getDesk_AutoID());
            body.addProperty("Timestamps", data.getTimestamps());
            body.addProperty("Operator_Kind", s);
            body.addProperty("Visual_DeskName", deskName);
            String json = AppUtils.putEncryptedAndToJson(body, AppUtils.appendJsonAndLog(body, new StringBuilder().append("--> ")), obj, "RequestBody", obj);
            ApiClient.getInstance().buildPost(json, "Bestech.CloudPos.VirtualDeskOperate").execute(callback);
        } else if (operateStatus == 8) {
            myDialog.showProgressDislog("", "转菜中");
            PosDesksData desksData = selectedDesk;
            BaseCallback callback = new BaseCallback(GetOrderInfoBean.class) {
                @Override
                public void onSuccessData(Object data, String message) {
                    myDialog.cancel();
                    ToastUtil.show("转菜成功");
                    // On success the order screen is brought to front with CLEAR_TOP. This
                    // activity is not finished explicitly here, unlike returnToTable.
                    Intent intent = new Intent(HtActivity.getActivityContext(HtActivity.this), OrderPlacedActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }

                @Override
                public void onFailure(String message) {
                    myDialog.cancel();
                    ToastUtil.show(message);
                }
            };
            JsonObject obj = new JsonObject();
            JsonObject body = AppUtils.addEncryptedToNewJson("Bestech.CloudPos.TransferFood", true, obj, "RequestHeader");
            body.addProperty("Body_ID", UUID.randomUUID().toString());
            body.addProperty("User_ID", CommonAppConfig.getInstance().getUserId());
            body.addProperty("Operator_Name", CommonAppConfig.getInstance().getLoginName());
            // Dishes move from the desk held in CommonAppConfig to the tapped desk. The desk and
            // order timestamps come from the same config.
            body.addProperty("BeforeDeskID", CommonAppConfig.getInstance().getDeskAutoId());
            body.addProperty("TargetDeskID", desksData.getDesk_AutoID());
            body.addProperty("DeskTimestamps", CommonAppConfig.getInstance().getDeskTimestamps());
            body.addProperty("OrderTimestamps", CommonAppConfig.getInstance().getOrderTimestamps());
            // The dish ids to move are read from the "zc_data" preference, stored as a JSON array
            // of strings and parsed with Gson into Eat_ConsumeIDList.
            String zcDataJson = SpUtil.getInstance().getStringValue("zc_data");
            Type stringListType = new StringListCallback().getType();
            List<String> consumeIds = new Gson().fromJson(zcDataJson, stringListType);
            JsonArray jsonArray = new JsonArray();
            for (String zc_id : consumeIds) {
                jsonArray.add(zc_id);
            }
            body.add("Eat_ConsumeIDList", jsonArray);
            String json = AppUtils.putEncryptedAndToJson(body, AppUtils.appendJsonAndLog(body, new StringBuilder().append("--> ")), obj, "RequestBody", obj);
            ApiClient.getInstance().buildPost(json, "Bestech.CloudPos.TransferFood").execute(callback);

        }
    }

    /**
     * Static bridge used by the anonymous callbacks to return to the desk map.
     */
    public static void returnToTable(HtActivity htActivity) {
        htActivity.backToTables();
    }

    /**
     * Static accessor for mContext, used when building the Intent inside an anonymous callback.
     */
    public static Context getActivityContext(HtActivity htActivity) {
        return htActivity.mContext;
    }

    /**
     * CLEAR_TOP reuses an existing TableActivity in the task and drops the activities above it,
     * and finish() also closes this screen.
     */
    public final void backToTables() {
        Intent intent = new Intent(mContext, TableActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }


    /**
     * Only code 14 (desk tapped in a fragment) is handled; selectedDesk is updated before the mode
     * checks.
     */
    @Override
    public void onEventMessage(EventMessage msg) {
        if (msg.code == 14) {
            selectedDesk = (PosDesksData) msg.data;
            // Mode 0 needs two taps: the first stores the source desk and sets "status_ok". The
            // second, with a source held, falls through to showConfirmDialog with the tapped desk
            // as target.
            if (operateStatus == 0) {
                if (selectedDesks.size() == 0) {
                    selectedDesks.add(selectedDesk);
                    deskAdapter.notifyDataSetChanged();
                    SpUtil.getInstance().setBooleanValue("status_ok", true);
                    return;
                }
            } else if (operateStatus == 1) {
                // Merge keeps at most two distinct desks and never opens the dialog by tapping;
                // the confirm button does that.
                if (selectedDesks.size() >= 2) {
                    ToastUtil.show("只能选择2个桌台");
                    return;
                }
                boolean canAdd = true;
                for (PosDesksData desk : selectedDesks) {
                    if (desk.getDesk_AutoID().equals(selectedDesk.getDesk_AutoID())) {
                        canAdd = false;
                        break;
                    }
                }
                if (!canAdd)
                    return;
                selectedDesks.add(selectedDesk);
                deskAdapter.notifyDataSetChanged();
                return;
            } else if (operateStatus == 2) {
                boolean canAdd = true;
                for (PosDesksData desk : selectedDesks) {
                    if (desk.getDesk_AutoID().equals(selectedDesk.getDesk_AutoID())) {
                        canAdd = false;
                        break;
                    } else if (!TypeUtils.isEmptyString(desk.getEat_UnionID()) && !TypeUtils.isEmptyString(selectedDesk.getOpenDeskInfo().getEat_UnionID())) {
                        canAdd = false;
                        ToastUtil.show("选择的桌台已存在联台，请先移除");
                        break;
                    }
                }
                if (!canAdd)
                    return;

                // Tapping a desk that is in a union adds every desk of that union from
                // PosOrderManager, skipping ids already selected.
                String union_id = selectedDesk.getOpenDeskInfo().getEat_UnionID();
                List<PosDesksData> desksData;
                if (!TypeUtils.isEmptyString(union_id)) {
                    desksData = PosOrderManager.getInstance().getDesksByUnion(union_id);
                    if (selectedDesks.size() == 0) {
                        selectedDesks.addAll(desksData);
                    } else {
                        // 只加入尚未选中的联台桌台
                        for (PosDesksData needAddData : desksData) {
                            boolean exists = false;
                            for (PosDesksData desksData1 : selectedDesks) {
                                if (desksData1.getDesk_AutoID().equals(needAddData.getDesk_AutoID())) {
                                    exists = true;
                                    break;
                                }
                            }
                            if (!exists) {
                                selectedDesks.add(needAddData);
                            }
                        }
                    }

                } else {
                    selectedDesks.add(selectedDesk);
                }

                deskAdapter.notifyDataSetChanged();
                return;
            } else if (operateStatus == 4 || operateStatus == 5) {
                if (selectedDesk.isSelected) {
                    PaymentState.posDesks.add(selectedDesk);
                } else {
                    for (PosDesksData desk : PaymentState.posDesks) {
                        if (desk.getDesk_AutoID().equals(selectedDesk.getDesk_AutoID())) {
                            PaymentState.posDesks.remove(desk);
                            break;
                        }
                    }
                }
                return;
            } else if (operateStatus != 3 && operateStatus != 6 && operateStatus != 7 && operateStatus != 8) {
                return;
            }
            // Reached by a single-desk mode or by the second tap in mode 0.
            showConfirmDialog();
        }
    }
}
