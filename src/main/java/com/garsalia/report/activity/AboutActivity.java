/*
 * Shows the "About us" screen as a list of label/value rows and lets the user check for an
 * upgrade. initView reads the store, device and serial values from SpUtil, adds fixed rows, then
 * appends a version row built from the package's versionName. Only that last row is flagged with
 * setAbout_updata(true), so it is the only row whose click sends the upgrade-check request.
 * showAboutMessage and showAuditDialog present a result string in the business-audit dialog.
 */
package com.garsalia.report.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.dialog.DialogHelper;
import app.pos.common.event.EventMessage;
import app.net.ApiClient;
import app.net.RequestParams;
import app.pos.common.device.ScreenSize;
import app.core.LayoutRes;
import app.report.action.AuditCallback;
import app.report.adapter.AboutAdapter;
import app.report.databinding.RecyclerButtonBinding;
import app.text.AppUtils;

import com.garsalia.report.bean.AboutBean;
import com.dorritor.common.CommonAppContext;
import com.dorritor.common.activity.MVVMActivity;
import com.dorritor.common.db.bean.BusinessAuditsData;
import com.dorritor.common.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 关于我们
 */
public class AboutActivity extends MVVMActivity<RecyclerButtonBinding> {

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_about;
    }

    @Override
    public void initView() {
        setTitle("关于我们");
        // Rows appear in the order they are added here. The upgrade row is always added last.
        List<AboutBean> mdatas = new ArrayList<>();
        mdatas.add(new AboutBean("许可给: ", SpUtil.getInstance().getStringValue("Store_name")));
        mdatas.add(new AboutBean("设备名称: ", SpUtil.getInstance().getStringValue("Site_Name")));
        mdatas.add(new AboutBean("设备序列号：", SpUtil.getInstance().getStringValue("Site_Serial")));
        mdatas.add(new AboutBean("版权所有@：", "示例企业"));
        mdatas.add(new AboutBean("咨询电话：", "400-555-0100"));

        // If the package lookup throws, this stays empty and the row text starts with "()".
        String programVersionCode = "";
        try {
            programVersionCode = (getPackageManager().getPackageInfo(getPackageName(), 0)).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        String programVersion = "程序版本：";
        String afterclean = "<font  color=\"#487BB1\">升级更新></font>";
        // This builds "(" + versionName + ")" followed by the HTML font fragment, for example
        // "(2.1)<font ...>升级更新></font>".
        String result = AppUtils.concatThree("(", programVersionCode, ")"+afterclean);

        AboutBean aboutBean = new AboutBean(programVersion,result);
        // This flag is the only thing that makes a row clickable for upgrades. The click listener
        // ignores every row without it.
        aboutBean.setAbout_updata(true);
        mdatas.add(aboutBean);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        AboutAdapter aboutAdapter = new AboutAdapter();
        // The list is handed to the adapter before the adapter is attached, so the first layout
        // already shows every row.
        aboutAdapter.items = mdatas;
        aboutAdapter.notifyDataSetChanged();
        binding.recyclerView.setAdapter(aboutAdapter);

        aboutAdapter.clickListener = (item, position) -> {
            if (((AboutBean) item).isAbout_updata()){
               //检查版本更新
                progressHelper.showProgressDislog("","检查版本中");
                AuditCallback auditCallback =  new AuditCallback(this, BusinessAuditsData.class);
                RequestParams params = new RequestParams();
                params.method = "Bestech.CloudPos.CheckUpgrade";
                // The helper writes the request header under "RequestHeader" and returns a uuid.
                // That uuid feeds the Body_ID property, whose returned value becomes User_ID.
                String uuid = AppUtils.addEncryptedWithUuid("Bestech.CloudPos.CheckUpgrade", true, params.header, "RequestHeader");
                String bodyId = AppUtils.addPropertyWithConfigF(params.body, "Body_ID", uuid);
                params.body.addProperty("User_ID",bodyId);
                // The version id sent as Sys_VersionID comes from ScreenSize.getVersionId, not
                // from the versionName shown in the row.
                int currentVersionCode = ScreenSize.getVersionId(CommonAppContext.context);

                params.body.addProperty("Sys_VersionID", currentVersionCode);

                ApiClient.getInstance().postRequest(params).execute(auditCallback);
            }
        };

    }


    /**
     * This static entry point lets code that only holds an AboutActivity reference show a message
     * through the instance dialog.
     */
    public static void showAboutMessage(AboutActivity aboutActivity,String result) {
        aboutActivity.showAuditDialog(result);
    }

    @Override
    public void onEventMessage(EventMessage event) {

    }

    /**
     * The message is wrapped as a single BusinessAuditsData with audit type 1, so the dialog
     * always lists exactly one entry. Its close callback does nothing.
     */
    public final void showAuditDialog(String showmsg) {
        List<BusinessAuditsData> datas = new ArrayList<>();
        BusinessAuditsData data = new BusinessAuditsData();
        data.setAudit_Type(1);
        data.setAudit_Notify(showmsg);
        datas.add(data);
        DialogHelper.showBusinessAudits(this, datas, () -> {
        });
    }
}
