/*
 * Shows and edits a member's habits, taboos and remark. The member info arrives through type-17
 * events. getDataFromServer fills the three text fields from it while the fragment is visible. The
 * update button posts the edited values as a flag-modify request, whose reply goes to an
 * UpdateCallback. Until a member has been received, the button sends nothing.
 */
package app.crm.ui;

import com.google.gson.JsonObject;
import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.bean.GetMemberInfoBean;
import com.dorritor.common.fragment.MVVMFragment;
import com.dorritor.common.util.ToastUtil;

import app.pos.common.event.EventMessage;
import app.crm.databinding.AppResourceLayouts;
import app.crm.binding.CrmEditBaseBinding;
import app.net.ApiClient;
import app.text.AppUtils;

import java.util.UUID;

public class MemberAnalysisFragment extends MVVMFragment<CrmEditBaseBinding> {
    public GetMemberInfoBean memberInfo;

    @Override
    public void setData(Object o) {
    }

    @Override
    public int getLayoutId() {
        return AppResourceLayouts.crm_people_love_fragment;
    }

    @Override
    public void initView() {
        ((CrmEditBaseBinding) this.binding).updateButton.setOnClickListener(v -> {
            // Without a member there is no card ID to send, so the click only shows a toast and
            // returns.
            if (this.memberInfo == null) {
                ToastUtil.show("请先获取会员信息!");
                return;
            }
            // The progress dialog opens before the request is built, and nothing in this handler
            // closes it.
            getmContext().dialogHelper.showProgressDislog();
            // Field text is read as typed, so empty fields send empty strings.
            String habits = ((CrmEditBaseBinding) this.binding).habitsEdit.getText().toString();
            String taboos = ((CrmEditBaseBinding) this.binding).taboosEdit.getText().toString();
            String remark = ((CrmEditBaseBinding) this.binding).remarkEdit.getText().toString();
            String card_AutoID = this.memberInfo.getBestech_Card_AutoID();
            UpdateCallback callback = new UpdateCallback(this);
            JsonObject object = new JsonObject();
            JsonObject root = AppUtils.addEncryptedToNewJson("Bestech.CloudPos.MemberAnalysisFlagModify", true, object, "RequestHeader");
            // Each request gets a fresh random Body_ID, plus the current user ID and login name
            // from the app config.
            root.addProperty("Body_ID", UUID.randomUUID().toString());
            root.addProperty("User_ID", CommonAppConfig.getInstance().getUserId());
            root.addProperty("Operate_User", CommonAppConfig.getInstance().getLoginName());
            root.addProperty("Card_AutoID", card_AutoID);
            // Habits, taboos and remark go inside a nested MemberFlag object, not at the top level
            // of the body.
            JsonObject MemberFlag = new JsonObject();
            MemberFlag.addProperty("Habits", habits);
            MemberFlag.addProperty("Taboos", taboos);
            MemberFlag.addProperty("Remark", remark);
            root.add("MemberFlag", MemberFlag);
            // the body is logged, packed into the request object and serialized for posting
            String body = AppUtils.putEncryptedAndToJson(root, AppUtils.appendJsonAndLog(root, new StringBuilder("--> ")), object, "RequestBody", object);
            // This uses the same operation name as the header step above, so the two must be kept
            // matching.
            ApiClient.getInstance().buildPost(body, "Bestech.CloudPos.MemberAnalysisFlagModify").execute(callback);
        });
    }

    @Override
    public void setEventBusData(EventMessage event) {
        // A later type-17 event replaces the member, so a click sends the card ID of the most
        // recent one.
        if (event.type == 17) {
            this.memberInfo = (GetMemberInfoBean) event.data;
        }
    }

    @Override
    public void getDataFromServer() {
        GetMemberInfoBean getMemberInfoBean;
        // Without analysis data, the fields keep their current text, including any unsaved edits.
        if (this.isVisibleToUser && (getMemberInfoBean = this.memberInfo) != null && getMemberInfoBean.getMemberAnalysisData() != null) {
            ((CrmEditBaseBinding) this.binding).habitsEdit.setText(this.memberInfo.getMemberAnalysisData().getHabits());
            ((CrmEditBaseBinding) this.binding).taboosEdit.setText(this.memberInfo.getMemberAnalysisData().getTaboos());
            ((CrmEditBaseBinding) this.binding).remarkEdit.setText(this.memberInfo.getMemberAnalysisData().getRemark());
        }
    }
}
