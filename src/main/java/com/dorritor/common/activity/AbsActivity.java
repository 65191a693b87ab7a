package com.dorritor.common.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorritor.bestech_cloudpos.R;
import com.dorritor.common.util.BaseTimer;
import com.dorritor.common.util.MyDialog;

import app.pos.common.event.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the app's screens: sets the layout of getLayoutId(), binds the views through the
 * screen's ButterKnife _ViewBinding, makes the progress/alert dialog, registers with EventBus and
 * runs the screen's setup. Screens name their setup init, initData, initView, initViews, main,
 * setupViews or initPage and their event handler onEvent, onEventMessage, onMessageEvent or
 * handleEvent; each overrides one of each.
 */
public abstract class AbsActivity extends AppCompatActivity {

    public Context mContext;
    public Context context;
    /** The screen's progress and alert dialog; the other names below hold the same dialog. */
    public MyDialog loadingDialog;
    public MyDialog myDialog, dialog, mDialog, progressDialog, progressHelper, dialogHelper,
            dialogUtil, mDialogUtil, dialogManager, host;
    public Unbinder unbinder;
    public boolean isMainPage;
    public boolean initialized;
    public boolean OK;
    /** The blink of the table screen's bell, shared by all screens. */
    public static BaseTimer timer = new BaseTimer();
    public static int blinkCount;

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The contexts are set first, so every setup hook below can use them.
        mContext = this;
        context = this;
        loadingDialog = new MyDialog(this);
        // All names hold the one MyDialog. Assigning a new dialog to one name leaves the others on
        // the old one.
        myDialog = dialog = mDialog = progressDialog = progressHelper = dialogHelper = dialogUtil
                = mDialogUtil = dialogManager = host = loadingDialog;
        // Must run before findViewById and ButterKnife.bind, which both need the content view.
        setLayout();
        View back = findViewById(R.id.activity_back);
        // Layouts without activity_back simply get no back handler.
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
        unbinder = ButterKnife.bind(this);
        // Registered before init(), so an event posted during setup is already delivered to
        // onEvent.
        EventBus.getDefault().register(this);
        init();
    }

    /** Sets the content view; MVVMActivity sets it through data binding. */
    public void setLayout() {
        setContentView(getLayoutId());
    }

    /**
     * Every hook runs once, in this order, on each create. A screen overriding several gets each
     * of them called.
     */
    public void init() {
        initView();
        initViews();
        initData();
        main();
        setupViews();
        initPage();
    }

    public void initView() {
    }

    public void initViews() {
    }

    public void initData() {
    }

    public void main() {
    }

    public void setupViews() {
    }

    public void initPage() {
    }

    /**
     * Runs on the main thread. All three handler names get every event, in this order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        onEventMessage(event);
        onMessageEvent(event);
        handleEvent(event);
    }

    public void onEventMessage(EventMessage event) {
    }

    public void onMessageEvent(EventMessage event) {
    }

    public void handleEvent(EventMessage event) {
    }

    /** Shows the text in the title bar's title, when the layout has one. */
    public void setTitleText(String title) {
        TextView titleView = findViewById(R.id.activity_title_name);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * A String argument picks this overload over Activity.setTitle(CharSequence), so it writes the
     * title bar view, not the window title.
     */
    public void setTitle(String title) {
        setTitleText(title);
    }

    public FragmentManager fragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    protected void onDestroy() {
        // Unregistered first, so no event reaches the screen after its views are unbound.
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        // Cancelling loadingDialog cancels the dialog that every other dialog name holds.
        loadingDialog.cancel();
        super.onDestroy();
    }
}
