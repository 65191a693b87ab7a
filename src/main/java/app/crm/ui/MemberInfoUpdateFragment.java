/*
 * Member profile editing screen: a card bean from the event bus fills the form, becomes memberInfo
 * and clears modifiedFields. Edits such as gender are recorded in modifiedFields only while they
 * differ from the card. The enter button runs validateModifyForm, which adds the mobile and
 * check-code keys, then posts a MemberInfoModify request with the card identity plus that map. Two
 * buttons send SMS codes to the old and new mobiles, and startCountdown re-enables a send button
 * after 60 seconds.
 */
package app.crm.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.dorritor.common.bean.GetMemberInfoBean;
import com.dorritor.common.fragment.MVVMFragment;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.common.util.TypeUtils;
import com.dorritor.common.views.DateDialog.DateSelectDialog;

import app.text.AppUtils;
import app.desk.listener.PosUtils;
import app.crm.binding.FourFormBinding;
import app.crm.databinding.AppResourceLayouts;
import app.net.ApiClient;
import app.net.RequestParams;
import app.dialog.DialogHelper;
import app.dialog.CountDownHelper;
import app.pos.common.event.EventMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** 会员信息修改
 * */
public class MemberInfoUpdateFragment  extends MVVMFragment<FourFormBinding> {

    /**
     * 卡信息
     */
    public GetMemberInfoBean memberInfo;

    /**
     * 修改卡数据值
     */
    public HashMap<String, Object> modifiedFields = new HashMap<>();


    @Override
    public int getLayoutId() {
        return AppResourceLayouts.fragment_updata_crm_msg;
    }

    @Override
    public void setData(Object o) {

    }

    @Override
    public void getDataFromServer() {

    }

    @Override
    public void initView() {
        binding.sendYCodeButton.setOnClickListener(view -> {
            getmContext().loadingDialog.showProgressDislog();
            // Both send buttons use code type 3; this one sends to the current old-mobile text and
            // the other to the new-mobile text, each with its own callback.
            PosUtils.sendMobileSmsCode(3,binding.yPhoneEdit.getText().toString(),
                    new NameSaveCallback(this,getmContext(),String.class));
        });
        binding.sendXCodeButton.setOnClickListener(view -> {
            getmContext().loadingDialog.showProgressDislog();
            PosUtils.sendMobileSmsCode(3,binding.xPhoneEdit.getText().toString(),
                    new CardSaveCallback(this,getmContext(),String.class));
        });
        binding.cancelButton.setOnClickListener(view -> {
            mContext.finish();
        });

        binding.enterButton.setOnClickListener(view -> {
            // Without a loaded card there is nothing to modify, so the request is never built.
            if (this.memberInfo == null){
                ToastUtil.show("请先获取卡号信息!");
                return;
            }
            // 校验修改数据是否有效
            if (validateModifyForm()) {
                getmContext().loadingDialog.showProgressDislog();
                GetMemberInfoBean bean = this.memberInfo;
                HashMap<String, Object> values=this.modifiedFields;
                ModifySuccessCallback name = new ModifySuccessCallback(this,getmContext(),String.class);
                RequestParams requestParams = new RequestParams();
                // The header and base body come from an AppUtils chain: one call's string result
                // is stored as User_ID, and the result of adding Card_No is stored as
                // Operator_Name. OldMobile is the card's stored mobile.
                requestParams.actionName ="Bestech.CloudPos.MemberInfoModify";
                String config1 = AppUtils.addEncryptedWithUuid("Bestech.CloudPos.MemberInfoModify", true, requestParams.header, "RequestHeader");
                String config2 = AppUtils.addPropertyWithConfigFlag(requestParams.body, "Body_ID", config1, false);
                requestParams.body.addProperty("User_ID", config2);
                requestParams.body.addProperty("Card_AutoID", bean.getBestech_Card_AutoID());
                String config3 = AppUtils.addPropertyWithConfig(requestParams.body, "Card_No", bean.getCard_No());
                requestParams.body.addProperty("Operator_Name", config3);
                requestParams.body.addProperty("OldMobile", bean.getMobile());
                // The changes and mobile keys collected by validateModifyForm are merged last.
                requestParams.putAll(values);
                ApiClient.getInstance().postRequest(requestParams).execute(name);
            }
        });
        binding.birthdayLayout.setOnClickListener(view -> {
            if (memberInfo == null){
                ToastUtil.show("请先获取卡号信息!");
                return;
            }
            // A birthday can be picked only while the card has none; an empty value and 1900-01-01
            // both count as unset.
            if (!TextUtils.isEmpty(memberInfo.getBirthday())
                    && !"1900-01-01".equals(memberInfo.getBirthday())){
                ToastUtil.show("已选择过的生日,无法修改!");
                return;
            }
            new DateSelectDialog(mContext).setDateTag("show_date").setDateType(1)
                    .setTargetView(binding.birthdayEdit).setOnDateSelectListener(new BirthdayPickListener(this)).show();
        });
        binding.sexLayout.setOnClickListener(view -> {
            // With no card loaded, tapping the gender row does nothing.
            if (memberInfo == null){
                return;
            }
            List<Object> sex = new ArrayList<>();
            sex.add("男");
            sex.add("女");
            DialogHelper.showDataSelectSimple(getmContext(), sex, o -> {
                String gender;
                // Any choice other than 男 maps to "1", matching the 0/1 values the display uses.
                if ("男".equals(o)) {
                    gender = "0";
                } else {
                    gender = "1";
                }
                // 与原性别相同则不提交修改
                if (gender.equals("" + memberInfo.getGender())) {
                    // The key is removed rather than stored, so a choice reverted to the original
                    // gender does not count as a change in validateModifyForm.
                    modifiedFields.remove("Gender");
                } else {
                    modifiedFields.put("Gender", gender);
                }
                binding.sexEdit.setText(o.toString());
            });
        });
        binding.crmNameEdit.setOnFocusChangeListener(new MemberNameFocusListener(this));
    }

    @Override
    public void setEventBusData(EventMessage event) {
        // Handled only while the fragment is visible with an initialised view, and only for code
        // 506; a payload of another type is treated as no card.
        if (isVisibleToUser && isViewInitiated){
            if (event.code == 506){
                try{
                    this.memberInfo = (GetMemberInfoBean)event.data;
                }catch (Exception e){
                    e.printStackTrace();
                    this.memberInfo = null;
                }
                if (this.memberInfo == null){
                    ToastUtil.show("卡信息有误!");
                    return;
                }
                // The coupon listener is installed when a card loads and replaced on each later
                // load; the dialog's result returns through MapResultCallback.
                binding.couponsLayout.setOnClickListener(view -> {
                    if (memberInfo == null){
                        ToastUtil.show("请先获取卡号信息");
                        return;
                    }
                    PosUtils.showMemberCouponDialog(getmContext(),true,memberInfo,new MapResultCallback(this));
                });
                // Pending changes belong to the previous card and are discarded before the new
                // card's values are shown.
                modifiedFields.clear();
                binding.rankEdit.setText(memberInfo.getBestech_Card_KindName());
                binding.crmNameEdit.setText(memberInfo.getMemberName());
                binding.birthdayEdit.setText(memberInfo.getBirthday());
                binding.sexEdit.setText(memberInfo.getGender()==0?"男":"女");
                binding.yPhoneEdit.setText(memberInfo.getMobile());
                binding.moneyEdit.setText(memberInfo.getCard_Money());
                // Gift_Money must parse as a number; the breakdown row is shown only when the
                // value is positive and hidden otherwise.
                if (Double.parseDouble(memberInfo.getGift_Money()) >0){
                    binding.moneyDesLayout.setVisibility(View.VISIBLE);
                    binding.giftMoneyText.setText(AppUtils.newBuilder("其中赠送金额")
                            .append( memberInfo.getGift_Money()).append("元").toString());
                }else {
                    binding.moneyDesLayout.setVisibility(View.GONE);
                }
                binding.pileEdit.setText(memberInfo.getCard_PilePoint());
                binding.couponNumEdit.setText(memberInfo.getLive_CouponsNum()+"张");
            }
        }
    }
    /**
     * Static entry point that starts the countdown on a given fragment's button.
     */
    public static void startCountdownFor(MemberInfoUpdateFragment fragment, Button button) {
        fragment.startCountdown(button);
    }

    // 验证码倒计时，结束后恢复按钮
    public final void startCountdown(Button button) {
        // Runs for 60000 ms with 1000 ms ticks, i.e. 60 ticks; when it finishes, the button
        // becomes clickable again with the 发送验证码 label.
        CountDownHelper helper = new CountDownHelper(button, 60000L, 1000L);
        helper.finishListener = () -> {
            button.setClickable(true);
            button.setText("发送验证码");
        };
        helper.start();
    }
    /** 校验修改数据是否有效
     * */
    public boolean validateModifyForm(){
        String yPhone = binding.yPhoneEdit.getText().toString();
        String yCode = binding.yCodeEdit.getText().toString();
        String xPhone = binding.xPhoneEdit.getText().toString();
        String xCode = binding.xCodeEdit.getText().toString();
        // 校验新手机号是否有效
        if (!binding.xPhoneEdit.validate()) {
            // When the new-mobile field fails validate(), validation ends before modifiedFields is
            // touched.
            return false;
        }
        // A non-empty new mobile counts as a change on its own; an empty field removes it.
        if (!TypeUtils.isEmptyString(xPhone)){
            modifiedFields.put("NewMobile",xPhone);
        }else{
            modifiedFields.remove("NewMobile");
        }
        // The three control keys are removed before the size check so values from an earlier
        // attempt do not count as changes. For example, with only Gender pending and no new mobile
        // the size is 1, then IsUpdateMobile 0 and OldMobileCheckCode are added and the form
        // passes.
        modifiedFields.remove("IsUpdateMobile");
        modifiedFields.remove("OldMobileCheckCode");
        modifiedFields.remove("NewMobileCheckCode");
        if (modifiedFields.keySet().size() != 0){
            if(!TypeUtils.isEmptyString(xCode)){
                modifiedFields.put("NewMobileCheckCode",xCode);
            }
            boolean isModifyMobile = !TypeUtils.isEmptyString(xPhone);
            // The three rules below apply only when a new mobile has been entered.
            if (isModifyMobile){
                //1.看旧手机号和新手机号是否一致
                if (xPhone.equals(yPhone)) {
                    ToastUtil.show("新手机号不能与旧手机号相同!");
                    return false;
                }
                //2.判断是否提供了旧手机号的验证码
                if (TypeUtils.isEmptyString(yCode) && !TypeUtils.isEmptyString(yPhone)) {
                    ToastUtil.show("请输入旧手机验证码!");
                    return false;
                }

                //3.判断新手机号是否提供了验证码
                if (TypeUtils.isEmptyString(xCode)) {
                    ToastUtil.show("请输入新手机验证码!");
                    return false;
                }
            }
            // IsUpdateMobile is 1 or 0, and OldMobileCheckCode is stored even when empty;
            // NewMobileCheckCode was added above only if it was typed.
            modifiedFields.put("IsUpdateMobile",isModifyMobile ? 1 : 0);
            modifiedFields.put("OldMobileCheckCode",yCode);
        }else{
            ToastUtil.show("没有修改数据,请先修改!");
            return false;
        }
        return true;
    }

    /** 清除表单
     * */
    public void clearForm(){
        // modifiedFields is not cleared here; it is emptied when the next card event arrives.
        this.memberInfo = null;
        binding.rankEdit.setText("");
        binding.crmNameEdit.setText("");
        binding.birthdayEdit.setText("");
        binding.sexEdit.setText("");
        binding.yPhoneEdit.setText("");
        binding.xPhoneEdit.setText("");
        binding.yCodeEdit.setText("");
        binding.xCodeEdit.setText("");
        binding.moneyEdit.setText("");
        binding.pileEdit.setText("");
        binding.couponNumEdit.setText("");
        binding.moneyDesLayout.setVisibility(View.GONE);
    }
}
