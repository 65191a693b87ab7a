/*
 * Runs a full-screen cashier screen for an incoming payment request. onCreate checks "amt" in the
 * transData extra, builds a CashierView, and fills its keypad grid with the styles from
 * loadPayStyles, padded with EmptyPayItem cells. It shows the cash button only if the provider
 * listed a cash row. Every exit goes through finishWithResult, which packs a JSON result into the
 * "result" extra, except the cash path: its sub-activity result is passed on unchanged by
 * onActivityResult. cashierAvailable is set by loadPayStyles and read at the end of onCreate, so
 * the load must come first.
 */
package com.dorsaza.synthpayplugin;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.desk.listener.PosUtils;
import app.cashier.sort.SortAdapter;
import app.cashier.sort.CashierView;
import app.cashier.sort.style.UiColors;
import app.cashier.sort.model.ActivityPayItem;
import app.cashier.sort.model.EmptyPayItem;
import app.cashier.sort.model.PayItem;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SynthPayPluginActivity
        extends Activity implements View.OnClickListener {


    public SortAdapter adapter;
    public CashierView viewHolder;
    public GridView gridView;
    /**
     * Taken from the "UlightPkgName" extra and stays null when that extra is absent. Here it is
     * used only as a log tag.
     */
    public String callerPackage;
    
    /**
     * Set to true by loadPayStyles when the provider lists a row named 现金, and never set back to
     * false here.
     */
    public boolean cashierAvailable = false;

    // 加载支付方式列表
    public ArrayList loadPayStyles() {
        ArrayList all = new ArrayList();
        Uri uri = Uri.parse("content://com.dorsaza.tss.mastercontrol.paystylelist");

        try {
            Cursor cursor = getContentResolver()
                    .query(uri, null, null, null, null);
            // A null cursor leaves the list empty. A query or column error is caught below, and
            // the items read so far are kept.
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String imgStr = cursor.getString(cursor
                            .getColumnIndexOrThrow("image"));

                    String name = cursor.getString(cursor
                            .getColumnIndexOrThrow("name"));
                    String appName = cursor.getString(cursor
                            .getColumnIndexOrThrow("appName"));
                    String transId = cursor.getString(cursor
                            .getColumnIndexOrThrow("transId"));
                    // The cash row is not added as a grid item; it only marks that the separate
                    // cash button should be shown.
                    if ("现金".equals(name)) {
                        cashierAvailable = true;
                        continue;
                    }
                    Bitmap bitmap = null;
                    try {
                        byte[] data = android.util.Base64.decode(imgStr, android.util.Base64.DEFAULT);
                        bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(data));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    all.add(new ActivityPayItem(SynthPayPluginActivity.this, bitmap, name, appName, transId));
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 从SharedPreferences读取排序规则
        List sortOrder = new ArrayList<String>();
        // The order is a JSON array of strings stored under "casher_sort". An empty or missing
        // value means no reordering, and malformed JSON returns the list in provider order.
        SharedPreferences sp = getSharedPreferences("trans_sort", MODE_PRIVATE);
        String sortString = sp.getString("casher_sort", "");
        try {
            if (!TextUtils.isEmpty(sortString)) {
                JSONArray array = new JSONArray(sortString);
                for (int i = 0; i < array.length(); i++) {
                    sortOrder.add(array.getString(i));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return all;
        }

        // 如果排序规则为空，直接返回原始列表
        if (sortOrder.size() == 0) {
            return all;
        }

        // 按排序规则重新排列
        List<PayItem> sorted = new ArrayList<>();
        List<PayItem> unsorted = new ArrayList<>();
        // sorted gets one null slot per key so items can be placed by position. Slots with no
        // matching item stay null and are skipped when merging.
        for (int i = 0; i < sortOrder.size(); i++) {
            sorted.add(null);
        }

        for (PayItem item : (ArrayList<PayItem>) all) {
            if (item instanceof ActivityPayItem) {
                ActivityPayItem activityItem = (ActivityPayItem) item;
                // The key is payData followed by channel. For example, with order ["Ab","Cd"] and
                // items keyed Cd, Xy, Ab, the result is Ab, Cd, then Xy. Two items with the same
                // key share one slot, so the later one replaces the earlier and the earlier is
                // lost. A key repeated in the order only uses its first position.
                String key = activityItem.payData + activityItem.channel;
                int index = sortOrder.indexOf(key);
                if (index != -1) {
                    sorted.set(index, item);
                } else {
                    unsorted.add(item);
                }
            }
        }

        // 合并排序列表和未排序列表
        all.clear();
        for (PayItem item : sorted) {
            if (item != null) {
                all.add(item);
            }
        }
        // Items missing from the order follow the ordered ones, in provider order.
        all.addAll(unsorted);

        return all;
    }   


    @Override
    public void onClick(View v) {
        Log.d("SynthPayPluginActivity", "id = " + v.getId());

        Log.d("SynthPayPluginActivity", "IV_BACK_ID = " + v.getId());
        // View id 7340036 starts the master-control cash-pay activity with the current
        // amountCents, using request code 1000. Id 7340039 cancels with a failure result. Any
        // other id does nothing.
        switch (v.getId()) {
            case 7340036: {
                Intent intent = new Intent("com.dorsaza.transcontroller.cashpay");
                intent.setPackage("com.dorsaza.tss.mastercontrol");
                intent.putExtra("amount", viewHolder.amountCents);
                this.startActivityForResult(intent, 1000);
                break;
            }
            case 7340039:
                finishWithResult(false, "用户取消");
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView below, or the request throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (null != bundle && bundle.containsKey("UlightPkgName")) {
            callerPackage = bundle.getString("UlightPkgName");
        }
        String tranData = null;
        if (null != bundle && bundle.containsKey("transData")) {
            tranData = bundle.getString("transData");
            try {
                JSONObject jsonObject = new JSONObject(tranData);
                if (jsonObject.has("amt")) {
                    String amt = jsonObject.getString("amt");
                    long amount = Long.parseLong(amt);
                    // Valid amounts run from 1 to 99999999999. finishWithResult only schedules the
                    // close, so onCreate keeps running and still builds the view.
                    if (amount <= 0 || amount > 99999999999L) {
                        finishWithResult(false, "金额超限！");
                    }
                }
            } catch (Exception e) {
                finishWithResult(false, "参数错误！");
            }
        }

        viewHolder = new CashierView(this);
        setContentView(viewHolder.root);
        viewHolder.logoView.setOnClickListener(this);
        viewHolder.cashView.setOnClickListener(this);

        // hand the transaction data to the view and take a preset amount from it, if valid
        viewHolder.label = tranData;
        // The amount is parsed again so that any invalid or missing value becomes 0. "1500" gives
        // 1500, while a missing "amt", a non-number or 0 gives 0.
        long amountCents = 0;
        if (!TextUtils.isEmpty(tranData)) {
            try {
                amountCents = Long.parseLong(new JSONObject(tranData).getString("amt"));
                if (amountCents <= 0 || amountCents > 99999999999L) {
                    amountCents = 0;
                }
            } catch (Exception e) {
                amountCents = 0;
            }
        }
        viewHolder.amountCents = amountCents;
        boolean editable = true;
        // Zero means no preset amount: the input starts empty and paying is true. A preset amount
        // becomes the input text, and the overlay is made visible and set not clickable or
        // focusable.
        if (viewHolder.amountCents == 0) {
            viewHolder.strInput = "";
            viewHolder.paying = true;
        } else {
            viewHolder.strInput = "" + viewHolder.amountCents;
            viewHolder.paying = false;
            viewHolder.overlay.setVisibility(View.VISIBLE);
            editable = false;
        }
        viewHolder.overlay.setClickable(editable);
        viewHolder.overlay.setFocusable(editable);
        viewHolder.refreshAmount();

        gridView = viewHolder.keypad;
        ArrayList payList = loadPayStyles();
        // Pads to at least nine cells, then to whole rows of three. For example, 7 items get 2
        // EmptyPayItem cells, 10 items get 2, and 12 get none.
        int padCount = 0;
        if (payList.size() <= 9) {
            padCount = 9 - payList.size();
        } else {
            padCount = 0;
            if (payList.size() % 3 != 0) {
                padCount = 3 - (payList.size() % 3);
            }
        }
        for (int i = 0; i < padCount; i++) {
            payList.add(new EmptyPayItem());
        }

        adapter = new SortAdapter(this, payList);
        gridView.setAdapter(adapter);

        if (!cashierAvailable) {
            viewHolder.cashView.setVisibility(View.GONE);
        } else {
            viewHolder.cashView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 返回键处理
            Log.d(callerPackage, "back is down");

            // When paying is true and the overlay is visible, the first back press only hides the
            // overlay. Any other back press cancels with a failure result. Back is always
            // consumed.
            boolean hasDown = false;
            if (viewHolder.paying && viewHolder.overlay.getVisibility() == View.VISIBLE) {
                viewHolder.overlay.setVisibility(View.GONE);
                hasDown = true;
            }

            if (!hasDown) {
                finishWithResult(false, "用户取消");
            }
            return true;
        }
        // Returning true consumes the key instead of passing it to the default handling.
        if (keyCode == KeyEvent.KEYCODE_HOME) {
            // Home键处理
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static View buildContentViewOf(SynthPayPluginActivity activity) {
        return activity.buildContentView();
    }

    /**
     * Builds a centred column holding a 110 dp logo bar. The bar has a 45 dp image (id 7340037)
     * above a 13 sp text line (id 7340038), placed 6 dp below it. The returned root is not
     * attached here.
     */
    public final View buildContentView() {
        LinearLayout root = new LinearLayout(this);
        root.setGravity(Gravity.CENTER);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout logoBar = new LinearLayout(this);
        logoBar.setOrientation(LinearLayout.VERTICAL);
        logoBar.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams logoParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                PosUtils.dpToPxRounded(this, 110)
        );
        root.addView(logoBar, logoParams);

        ImageView logoIcon = new ImageView(this);
        logoIcon.setId(7340037);
        logoIcon.setScaleType(ImageView.ScaleType.FIT_XY);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(
                PosUtils.dpToPxRounded(this, 45),
                PosUtils.dpToPxRounded(this, 45)
        );
        iconParams.gravity = Gravity.CENTER_HORIZONTAL;
        logoBar.addView(logoIcon, iconParams);

        TextView logoText = new TextView(this);
        logoText.setId(7340038);
        logoText.setGravity(Gravity.CENTER);
        logoText.setIncludeFontPadding(false);
        logoText.setTextColor(UiColors.colorTextDark);
        logoText.setTextSize(13);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        textParams.setMargins(0, PosUtils.dpToPxRounded(this, 6), 0, 0);
        logoBar.addView(logoText, textParams);

        return root;
    }

    public final void finishWithResult(boolean success, String message) {
        try {
            // The activity result is always RESULT_OK, so success or failure must be read from
            // transData.resCode, which is "00" or "FF". appName and transId are empty, and
            // resultCode is always "0".
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("appName", "");
            jsonObject.put("transId", "");
            jsonObject.put("resultCode", "0");
            jsonObject.put("resultMsg", message);
            JSONObject jsonResult = new JSONObject();
            // 成功为00，失败为FF
            jsonResult.put("resCode", success ? "00" : "FF");
            jsonResult.put("resDesc", message);
            jsonObject.put("transData", jsonResult);
            Intent intent = new Intent();
            intent.putExtra("result", jsonObject.toString());
            setResult(RESULT_OK, intent);
        } catch (JSONException e) {
        }

        // If building the JSON fails, no result is set before finishing, so the caller receives
        // the default cancelled result.
        finish();
    }
    
    @Override
    public void finish() {
    	Log.d("SynthPayPluginActivity", "finish called");
    	super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1000 is the cash-pay activity. Its result code and data go to this activity's
        // caller unchanged, and this screen then closes.
        if (requestCode == 1000) {
            setResult(resultCode, data);
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
