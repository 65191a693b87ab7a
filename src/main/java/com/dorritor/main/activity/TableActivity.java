/*
 * Shows the table screen: a row of seven table-status counters, one tab per room backed by
 * Table_Fragment pages, a search box, and a bell that flags pending data sync. loadDeskData
 * fetches the desk map from the server, hands it to PosOrderManager, and passes its rooms to
 * setRooms, which refreshes the counters and builds the room tabs once. Cached rooms are reused on
 * restart and on event 8. Counter taps and search text are not filtered here; they are posted on
 * EventBus as actions 32 and 10 for other subscribers. refreshBellTip blinks the bell through
 * AbsActivity's shared static timer and opens a sync dialog whose action starts LoginService.
 */
package com.dorritor.main.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.dorritor.common.activity.AbsActivity;
import com.dorritor.common.bean.DeskActiveMapBean;
import com.dorritor.common.db.bean.PosDesksData;
import com.dorritor.common.db.bean.PosRoomsData;
import com.dorritor.common.server.LoginService;
import com.dorritor.common.util.BaseTimer;
import com.dorritor.common.util.LOG;
import com.dorritor.common.util.MyDialog;
import com.dorritor.common.util.SpUtil;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.main.Fragments.Table_Fragment;
import com.dorritor.main.bean.TableType;

import app.desk.listener.PosUtils;
import app.dialog.DialogHelper;
import app.net.BaseCallback;
import app.common.callback.VoidAction;
import app.pos.common.event.EventMessage;
import app.cache.PosOrderManager;
import app.pos.main.R;
import app.pos.main.R2;
import app.adapter.TableTypeAdapter;
import app.adapter.TabPagerAdapter;
import app.dialog2.CancelClickListenerI;
import app.dialog2.DialogController;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TableActivity extends AbsActivity {
    @BindView(R2.id.recycler_table_type_list)
    public RecyclerView recycler_table_type_list;
    @BindView(R2.id.table_title_tablayout)
    public TabLayout table_title_tablayout;
    @BindView(R2.id.table_viewPager)
    public ViewPager table_viewPager;
    /**
     * Page list shared by reference with pagerAdapter.fragments, so clearing it in onDestroy also
     * empties the adapter's list. Index 0 is the all-tables page, followed by one page per room in
     * room order.
     */
    public List<Fragment> fragments;
    public Table_Fragment allFragment;
    public TabPagerAdapter pagerAdapter;
    @BindView(R2.id.swipeLayout)
    public SwipeRefreshLayout swipeLayout;
    @BindView(R2.id.search_edit)
    public EditText search_edit;
    @BindView(R2.id.img_bell)
    public ImageView img_bell;
    @BindView(R2.id.layout_bell)
    public View layout_bell;
    @BindView(R2.id.tv_bell_tip)
    public View tv_bell_tip;
    public TableTypeAdapter tableTypeAdapter;
    /**
     * Labels for the seven status counters. Position 0 counts every table, and position i maps to
     * status i - 1 in refreshTableNums.
     */
    public String[] tableTypeNames = {"全部", "空台", "开台", "预定", "预结", "超时", "清台"};
    public List<TableType> tableTypes = null;
    /**
     * Tab titles, shared by reference with pagerAdapter.titles and kept index-aligned with
     * fragments.
     */
    public List<String> roomNames = null;
    /**
     * Rooms last passed to setRooms, or the cached rooms from PosOrderManager when it was called
     * with null.
     */
    public List<PosRoomsData> rooms = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_table;
    }

    @Override
    public void initViews() {
        super.isMainPage = true;
        tableTypes = new ArrayList<>();// 初始化7个类
        // Every counter starts at 0 until refreshTableNums fills in the database counts.
        for (int i = 0; i < tableTypeNames.length; i++) {
            TableType tableType = new TableType();
            tableType.setTable_name(tableTypeNames[i]);
            tableType.setTable_num(0L);
            tableTypes.add(tableType);
        }
        // One span per type puts all seven counters in a single row. Turning off change animations
        // stops items cross-fading on each count refresh.
        GridLayoutManager manager = new GridLayoutManager(context, tableTypes.size());
        recycler_table_type_list.setLayoutManager(manager);
        ((SimpleItemAnimator) recycler_table_type_list.getItemAnimator()).setSupportsChangeAnimations(false);
        tableTypeAdapter = new TableTypeAdapter();
        tableTypeAdapter.items = tableTypes;
        tableTypeAdapter.notifyDataSetChanged();
        recycler_table_type_list.setAdapter(tableTypeAdapter);

        // Taps do no filtering here; they post action 32 with the tapped position for EventBus
        // subscribers.
        tableTypeAdapter.clickListener = (type, position) -> EventBus.getDefault().post(new EventMessage(32, position));

        // Pull-to-refresh reloads from the server, and loadDeskData stops the spinner on both
        // success and failure.
        swipeLayout.setOnRefreshListener(() -> loadDeskData());

        // 左右滑动时禁用下拉刷新
        table_viewPager.setOnTouchListener((v, e) -> {
            // Returning false leaves every touch to the ViewPager, so paging still works while the
            // refresh layout is toggled.
            switch (e.getAction()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    swipeLayout.setEnabled(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    swipeLayout.setEnabled(false);
                    break;
            }
            return false;
        });
        search_edit.addTextChangedListener(searchWatcher);
        // Loads desks first, which also builds the tabs, then sets the bell from the stored change
        // flags.
        loadDeskData();
        updateBellTip();
    }

    @OnClick({R2.id.table_back, R2.id.button_cz, R2.id.imaghe_refresh})
    public void OnClick(View v) {
        int id = v.getId();
        if (id == R.id.table_back) {
            DialogHelper.showTips(context, "提示", "您确认需要返回主界面吗？", 2, () -> finish());
        } else if (id == R.id.button_cz) {
            Intent intent = new Intent(this, FunctionActivity.class);
            intent.putExtra("table", true);
            startActivity(intent);
        } else if (id == R.id.imaghe_refresh) {
            loadDeskData();

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back asks for confirmation instead of closing. The method returns true for every key, so
        // no key reaches the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            DialogHelper.showTips(context, "提示", "您确认需要返回主界面吗？", 2, () -> finish());
        }
        return true;
    }

    public final void refreshTableNums() {
        // Position 0 gets the total from getTableNum(); every other position i gets getTableNum(i
        // - 1). For example, the fourth counter (index 3) reads status 2.
        for (int i = 0; i < tableTypes.size(); i++) {
            long tableNum = 0;
            if (i == 0) {
                tableNum = PosOrderManager.getInstance().posDeskDao.getTableNum();
            } else {
                tableNum = PosOrderManager.getInstance().posDeskDao.getTableNum(i - 1);
            }
            tableTypes.get(i).setTable_num(tableNum);
        }
        tableTypeAdapter.items = tableTypes;
        tableTypeAdapter.notifyDataSetChanged();
        tableTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onMessageEvent(EventMessage event) {
        // Events 8 and 50 refresh the rooms or only the counters. Events 59 and 60 re-evaluate the
        // bell, and 60 also cancels myDialog, the dialog the bell's sync action shows progress in,
        // before the completion toast.
        if (event.action == 8) {
            setRooms(null);
        } else if (event.action == 50) {
            refreshTableNums();

        } else if (event.action == 59) {
            updateBellTip();
        } else if (event.action == 60) {
            myDialog.cancel();
            updateBellTip();
            ToastUtil.show("数据同步已完成!");

        }
    }

    /**
     * Only afterTextChanged acts, so every edit, including clearing the box, posts the current
     * keyword.
     */
    public TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            postSearchKeyword(editable);
        }
    };

    public final void postSearchKeyword(Editable editable) {
        // Trims before posting, so a whitespace-only entry is sent as an empty keyword under
        // action 10.
        EventBus.getDefault().post(new EventMessage(10, editable.toString().trim()));
    }

    /**
     * With a list, it stores the list and flattens every room's desks into one list for the
     * all-tables page. With null, it takes the cached rooms and leaves that page without explicit
     * data.
     */
    public final void setRooms(List<PosRoomsData> rooms) {
        List<PosDesksData> data = null;
        if (rooms != null) {
            this.rooms = rooms;
            //重新刷新全部分类的数据源
            data = new ArrayList<>();
            for (PosRoomsData posRoomsData : rooms) {
                for (PosDesksData posDesksData : posRoomsData.getPosDesks()) {
                    data.add(posDesksData);
                }
            }
        } else {
            this.rooms = PosOrderManager.getInstance().getRooms();
        }
        // Counters are re-read on every call, even when the tabs already exist.
        refreshTableNums();

        if (this.fragments == null) this.fragments = new ArrayList<>();
        if (this.roomNames == null) this.roomNames = new ArrayList<>();
        // Tabs and pages are built only while the page list is empty. Later calls change rooms and
        // counters but not the tab set.
        if (this.fragments.size() == 0) {//包含了【全部】
            // The all-tables title goes in at index 0 to line up with the all-tables page added
            // just after.
            this.roomNames.add(0, "全部");
            this.allFragment = new Table_Fragment();
            if (data != null) {//重新刷新过
                allFragment.setData(data);
            }
            this.fragments.add(0, allFragment);
            for (PosRoomsData room : this.rooms) {
                this.roomNames.add(room.getRoom_Name());
                this.allFragment = new Table_Fragment();
                // Room pages are given their room id rather than a desk list.
                allFragment.setData(room.getRoom_AutoID());
                this.fragments.add(this.allFragment);
            }

            // The adapter is created once and shares the fragments and roomNames lists;
            // setupWithViewPager then takes the tab titles from it.
            if (pagerAdapter == null) {
                this.pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
                this.pagerAdapter.fragments = fragments;
                this.pagerAdapter.titles = roomNames;
                this.table_viewPager.setAdapter(this.pagerAdapter);
                this.table_title_tablayout.setupWithViewPager(this.table_viewPager);
            }
        }
    }

    public final void loadDeskData() {
        // Shows a progress dialog that both callbacks close.
        this.myDialog.showProgressDislog("", "更新数据");
        PosUtils.deskActiveMap(new BaseCallback(DeskActiveMapBean.class) {
            @Override
            public void onSuccessData(Object data, String msg) {
                DeskActiveMapBean deskActiveMapBean = (DeskActiveMapBean) data;
                // Stores the fetched map through PosOrderManager, then builds the tabs from the
                // response's own rooms instead of re-reading the cache.
                PosOrderManager.getInstance().syncDeskMapAsync(deskActiveMapBean);
                setRooms(deskActiveMapBean.getPosRooms());
                myDialog.cancel();
                swipeLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(String msg) {
                myDialog.cancel();
                // Shows the server message and clears both progress indicators so the screen stays
                // usable.
                ToastUtil.show(msg);
                swipeLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Drops view-related references after the base teardown.
        super.onDestroy();
        if (recycler_table_type_list != null) {
            recycler_table_type_list
                    .clearOnScrollListeners();
            tableTypeAdapter = null;
        }
        if (swipeLayout != null) {
            swipeLayout.clearAnimation();
        }
        if (allFragment != null) {
            allFragment = null;
        }
        if (fragments != null) {
            fragments.clear();

        }

        System.gc();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Coming back from another screen reloads rooms and counters from the cache, not the
        // server, then clears the Room_order_dc preference.
        setRooms(null);
        SpUtil.getInstance().setStringValue("Room_order_dc", "");

    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the function_has_permission flag whenever this screen comes to the front.
        SpUtil.getInstance().setBooleanValue("function_has_permission", false);
    }

    // 有待同步数据时铃铛闪烁，点击弹出同步提示
    public static void refreshBellTip(AbsActivity activity, View tipView, ImageView bellImage, View bellLayout) {
        // Static so any AbsActivity can pass its own bell views. The timer and blinkCount are
        // static on AbsActivity, so screens share one blink. Each non-empty stored flag adds one
        // tip, and any exception is only logged.
        try {
            String foodChange = SpUtil.getInstance().getStringValue("FoodChange_Notify");
            String promotionChange = SpUtil.getInstance().getStringValue("SalesPromotionChange_Data");
            List<String> tips = new ArrayList<>();
            if (!TextUtils.isEmpty(foodChange)) {
                tips.add("菜单信息修改，请操作【数据同步】");
            }
            if (!TextUtils.isEmpty(promotionChange)) {
                tips.add("促销方案数据同步修改，请操作【数据同步】");
            }
            if (tips.size() > 0) {
                tipView.setVisibility(View.VISIBLE);
                // Stops any running interval first so repeated calls do not stack timers.
                AbsActivity.timer.killTimer();
                AbsActivity.timer.startInterval(300, new BaseTimer.TimerCallBack() {
                    @Override
                    public void callback() {
                        try {
                            if (bellImage == null) {
                                return;
                            }
                            // Toggles on the parity of the shared counter every 300 ms: even shows
                            // white, odd shows yellow. For example, 4 becomes 5 (yellow), then 6
                            // (white).
                            AbsActivity.blinkCount++;
                            Drawable drawable;
                            if (AbsActivity.blinkCount % 2 == 0) {
                                drawable = activity.getResources().getDrawable(R.drawable.icon_bell_white);
                            } else {
                                drawable = activity.getResources().getDrawable(R.drawable.icon_bell_yellow);
                            }
                            bellImage.setImageDrawable(drawable);
                        } catch (Exception e) {
                            LOG.error(e.getMessage());
                        }
                    }
                });
                // The listener captures the tips list built in this call, so the dialog shows the
                // state from the last refresh, not a fresh read.
                bellLayout.setOnClickListener(v -> {
                    VoidAction syncAction = new VoidAction() {
                        @Override
                        public void call() {
                            activity.myDialog.showProgressDislog("", "同步数据中..");
                            Intent intent = new Intent(activity, LoginService.class);
                            intent.putExtra("refreshType", "1");
                            activity.startService(intent);
                        }
                    };
                    // One sync dialog is kept in DialogController.dialog; a visible previous one
                    // is cancelled before it is replaced.
                    MyDialog current = DialogController.dialog;
                    if (current != null && current.isAlertShowing()) {
                        DialogController.dialog.cancel();
                    }
                    DialogController.dialog = new MyDialog(activity);
                    View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_data_sync, null);
                    DialogController.dialog.showPrintDialog("", dialogView);
                    DialogController.dialog.setCancelable(true);
                    LinearLayout layout = (LinearLayout) dialogView.findViewById(R.id.layout_tips);
                    for (String tip : tips) {
                        // Rows are numbered from 1 by list position; with both flags set they read
                        // 1. menu change, then 2. promotion change. indexOf works because the two
                        // tip strings differ.
                        View item = LayoutInflater.from(activity).inflate(R.layout.layout_data_sync_item, null);
                        ((TextView) item.findViewById(R.id.tv_tip)).setText(tips.indexOf(tip) + 1 + "." + tip);
                        layout.addView(item);
                    }
                    dialogView.findViewById(R.id.discount_clean).setOnClickListener(CancelClickListenerI.instance);
                    ((Button) dialogView.findViewById(R.id.discount_clean)).setText("返回");
                    ((Button) dialogView.findViewById(R.id.discount_ok)).setText("数据同步");
                    // Cancel uses the shared cancel listener. OK hands syncAction to
                    // DialogController.onActionClick; that action shows myDialog's progress and
                    // starts LoginService with refreshType 1.
                    dialogView.findViewById(R.id.discount_ok).setOnClickListener(button -> DialogController.onActionClick(syncAction, button));
                });
            } else {
                // With nothing pending, it stops blinking, resets the bell to white, hides the
                // badge, and makes a tap only show a toast that nothing needs syncing.
                AbsActivity.timer.killTimer();
                bellImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_bell_white));
                tipView.setVisibility(View.GONE);
                bellLayout.setOnClickListener(v -> ToastUtil.show("没有可同步的数据!"));
            }
        } catch (Exception e) {
            LOG.error(e.getMessage());
        }
    }

    /**
     * Runs the static routine on this screen's bell image, badge and bell layout.
     */
    public   void updateBellTip() {
        refreshBellTip(this,tv_bell_tip,img_bell,layout_bell);
    }
}
