package com.dorritor.main.activity.function;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.activity.AbsActivity;
import com.dorritor.common.bean.GetPcMenuBean;
import com.dorritor.common.db.bean.PosDesksData;
import com.dorritor.common.util.MyDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.adapter.PcMenuAdapter;
import app.cache.PosOrderManager;
import app.dialog.DialogHelper;
import app.function.GetPcMenuCallback;
import app.function.GetPcMenuDeleteCallback;
import app.net.ApiClient;
import app.net.RequestParams;
import app.pos.common.event.EventMessage;
import app.pos.main.R;
import app.text.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved menus (配菜台). They are read from the server; a row opens CreateMenuActivity on that
 * menu (with "pc_tiqu" set when this screen was opened to extract a menu into the order), its
 * delete button removes it, and the add button starts a new menu. Menus are made on a table of
 * their own (PosOrderManager.secondaryLabel), the desk whose id CreateMenuActivity reads them by.
 */
public class GetPcMenuActivity extends AbsActivity {
    public MyDialog loadingDialog;
    public List<GetPcMenuBean> menuBeans = new ArrayList<>();
    public PcMenuAdapter menuAdapter;
    public boolean isExtract;

    @Override
    public int getLayoutId() {
        return R.layout.activity_get_pc_menu;
    }

    @Override
    public void initData() {
        loadingDialog = new MyDialog(this);
        // When the screen is not extracting, menus are edited on a table of their own. When it is
        // extracting, the current desk and eat id are left as they are.
        isExtract = getIntent().getBooleanExtra("pc_tiqu", false);
        if (!isExtract) {
            PosDesksData menuTable = new PosDesksData();
            // The id, name and code all take the same value, so a lookup by any of them finds this
            // menu table.
            menuTable.setDesk_AutoID(PosOrderManager.secondaryLabel);
            menuTable.setDesk_Name(PosOrderManager.secondaryLabel);
            menuTable.setDesk_Code(PosOrderManager.secondaryLabel);
            CommonAppConfig.getInstance().setDeskInfo(menuTable);
            // The eat id is cleared so an order from an earlier desk is not carried onto the menu
            // table.
            CommonAppConfig.getInstance().setEatAutoId("");
        }
        ((TextView) findViewById(R.id.activity_title_name)).setText("配菜台");
        findViewById(R.id.activity_back).setOnClickListener(v -> finish());
        findViewById(R.id.pc_menu_add).setOnClickListener(v -> startActivity(new Intent(this, CreateMenuActivity.class)));
        RecyclerView list = findViewById(R.id.pc_menu_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        menuAdapter = new PcMenuAdapter(false);
        // The adapter shares this list object, so results must be written into menuBeans in place
        // and the list never replaced.
        menuAdapter.items = menuBeans;
        menuAdapter.listener = (item, type) -> {
            if (type == 3) {
                // Type 3 asks for confirmation first. Nothing is deleted unless the dialog's
                // confirm action runs.
                DialogHelper.showTips(this, "提示", "确认删除【" + item.getEat_MenuName() + "】吗？", 2, () -> deleteMenu(item));
            } else if (type == 4) {
                Intent intent = new Intent(this, CreateMenuActivity.class);
                intent.putExtra("updata_pc", item);
                // Passes on the extract flag this screen was opened with, so the edit screen knows
                // whether to extract into the order.
                intent.putExtra("pc_tiqu", isExtract);
                startActivity(intent);
            }
        };
        list.setAdapter(menuAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the screen comes back, so menus added or edited on CreateMenuActivity
        // show up.
        loadMenus();
    }

    public final void loadMenus() {
        loadingDialog.showProgressDislog("", "加载中");
        RequestParams params = new RequestParams();
        params.actionName = "Bestech.CloudPos.GetComboDishProject";
        // Body_ID is built from actionName, so actionName has to be set before this line.
        params.body.addProperty("Body_ID", AppUtils.addEncryptedWithUuid(params.actionName, true, params.header, "RequestHeader"));
        ApiClient.getInstance().postRequest(params).execute(new GetPcMenuCallback(this));
    }

    public final void deleteMenu(GetPcMenuBean bean) {
        loadingDialog.showProgressDislog("", "删除中");
        RequestParams params = new RequestParams();
        params.actionName = "Bestech.CloudPos.DeleteComboDishProject";
        params.body.addProperty("Body_ID", AppUtils.addEncryptedWithUuid(params.actionName, true, params.header, "RequestHeader"));
        params.body.addProperty("Eat_MenuAutoid", bean.getEat_MenuAutoid());
        // The deleted bean goes to the callback so it can act on that entry.
        ApiClient.getInstance().postRequest(params).execute(new GetPcMenuDeleteCallback(this, bean));
    }

    /**
     * The answer's text is the list of saved menus.
     */
    public static void handlePrintResult(GetPcMenuActivity activity, String json) {
        List<GetPcMenuBean> menus = new Gson().fromJson(json, new TypeToken<List<GetPcMenuBean>>() {}.getType());
        // A null answer leaves the list empty rather than keeping the previous menus. Gson returns
        // null for empty text.
        activity.menuBeans.clear();
        if (menus != null) activity.menuBeans.addAll(menus);
        activity.menuAdapter.notifyDataSetChanged();
    }

    @Override
    public void onEventMessage(EventMessage event) {
    }
}
