/*
 * Shows a member card's profile and assets and lets staff open adjustment dialogs for balance,
 * points and coupons. The card arrives through setEventBusData on event code 506, which fills
 * cardInfo and the display fields. Each click handler in initView refuses to act until cardInfo is
 * set. The balance and points dialogs share the static PosUtils.loadingDialog, replacing any
 * dialog still showing, and pass their confirm buttons to PosUtils together with a success
 * callback. After attaching the handlers, initView swaps in no-permission listeners for each
 * section whose function permission the staff member lacks.
 */
package app.crm.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dorritor.common.activity.AbsActivity;
import com.dorritor.common.bean.GetMemberInfoBean;
import com.dorritor.common.fragment.MVVMFragment;
import com.dorritor.common.util.MyDialog;
import com.dorritor.common.util.ToastUtil;

import app.common.callback.PairConsumer;
import app.common.callback.ValueCallback;
import app.pos.common.event.EventMessage;
import app.crm.R;
import app.crm.binding.CardDialogBinding;
import app.crm.binding.CardEditBaseBinding;
import app.crm.binding.MemberInfoBindingBase;
import app.cache.PosOrderManager;
import app.desk.listener.DialogCancelClickListener;
import app.desk.listener.OrderCancelClickListener;
import app.desk.listener.PosUtils;
import app.text.AppUtils;
import crm.listener.BindingCheckedListener;
import crm.listener.StoreCheckedListener;
import crm.listener.TerminalCheckedListener;
import crm.listener.UnitCheckedListener;

import java.util.HashMap;

public class MemberAssetsFragment extends MVVMFragment<MemberInfoBindingBase> {

    /**
     * 会员基本信息如: 名称 会员卡号：电话 性别 等
     * 余额,积分，券，优惠券(logo)
     */

    public HashMap<String, Object> params = new HashMap<>();
    /**
     * Null until a valid card arrives with event 506. It is reset to null when the event data has
     * the wrong type or the card status is not 1; the click handlers and sendBalanceSave depend on
     * it.
     */
    public GetMemberInfoBean cardInfo;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_card_assets_modify;
    }

    @Override
    public void getDataFromServer() {

    }

    @Override
    public void setData(Object dataParameter) {

    }


    @Override
    public void initView() {

        binding.btnBack.setOnClickListener(v -> {
            mContext.finish();
        });

        binding.layoutPoint.setOnClickListener(v -> { // 余额

            // The guard comes first, because without a card there is nothing to fill into the
            // dialog.
            if (null == this.cardInfo) {
                ToastUtil.show("请先获取卡号信息");
                return;
            }

            // info is captured here, so the confirm button keeps using the card that was current
            // when the dialog opened even if a later event replaces cardInfo.
            AbsActivity act = MemberAssetsFragment.this.getmContext();
            GetMemberInfoBean info = this.cardInfo;
            PairConsumer success = new AddMoneyCallback(this);
            // PosUtils holds only one loading dialog at a time. A dialog that is still showing is
            // cancelled before the field is overwritten, so it is not left open without a
            // reference.
            MyDialog current = PosUtils.loadingDialog;
            if (current != null && current.isAlertShowing()) {
                PosUtils.loadingDialog.cancel();
            }
            PosUtils.loadingDialog = new MyDialog(act);
            // The layout is inflated without a parent and then handed to the dialog as its content
            // view.
            CardEditBaseBinding binding = (CardEditBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(act), R.layout.dialog_member_assests_modify, null, false);
            PosUtils.loadingDialog.showEditTextDialog("", binding.getRoot(), "", "");
            binding.moneyText.setText(info.getCard_No());
            binding.pointText.setText(info.getCard_Money());
           binding.giftMoneyText.setText(AppUtils.newBuilder("(其中赠送").append(info.getGift_Money()).append(")").toString());
           binding.cardNoText.setText(info.getCard_PilePoint());
            // Cancel uses a shared listener instance. Confirm passes the dialog binding, the
            // captured card and the success callback to PosUtils.onCardRechargeConfirm.
            binding.bottomIncluded.cancelButton.setOnClickListener(OrderCancelClickListener.INSTANCE);
            binding.bottomIncluded.enterButton.setOnClickListener(v2 -> PosUtils.onCardRechargeConfirm(binding, info, success, v2));
            // Each radio button gets a listener built on the same dialog binding.
            binding.downRadio.setOnCheckedChangeListener(new TerminalCheckedListener(binding));
            binding.upRadio.setOnCheckedChangeListener(new UnitCheckedListener(binding));
            PosUtils.loadingDialog.setCancelable(false);
        });

        // Follows the same flow as the balance handler, but with the points layout, an
        // AddPointCallback and PosUtils.onPointsConfirm.
        binding.layoutCoupon.setOnClickListener(v -> { // 积分

            if (null == cardInfo) {
                ToastUtil.show("请先获取卡号信息!");
                return;
            }

            AbsActivity act = MemberAssetsFragment.this.getmContext();
            GetMemberInfoBean info = this.cardInfo;
            ValueCallback success = new AddPointCallback(this);
            MyDialog current = PosUtils.loadingDialog;
            if (current != null && current.isAlertShowing()) {
                PosUtils.loadingDialog.cancel();
            }
            PosUtils.loadingDialog = new MyDialog(act);
            CardDialogBinding binding = (CardDialogBinding) DataBindingUtil.inflate(LayoutInflater.from(act), R.layout.dialog_member_point_modify, null, false);
            PosUtils.loadingDialog.showEditTextDialog("", binding.getRoot(), "", "");
            binding.tvCardNo.setText(info.getCard_No());
            binding.tvGiftMoney.setText(info.getCard_Money());
            binding.tvMoney.setText(AppUtils.newBuilder("(其中赠送").append(info.getGift_Money()).append(")").toString());
            binding.tvPoint.setText(info.getCard_PilePoint());
            binding.dialogBottom.cancelButton.setOnClickListener(DialogCancelClickListener.INSTANCE);
            binding.dialogBottom.enterButton.setOnClickListener(v2 -> PosUtils.onPointsConfirm(binding, info, success, v2));
            binding.rbDown.setOnCheckedChangeListener(new BindingCheckedListener(binding));
            binding.rbUp.setOnCheckedChangeListener(new StoreCheckedListener(binding));
            PosUtils.loadingDialog.setCancelable(false);
        });


        binding.layoutBottom.setOnClickListener(v -> { // 优惠券

            if (null == cardInfo) {
                ToastUtil.show("请先获取卡号信息!");
                return;
            }

            // Coupons use a ready-made PosUtils dialog instead of an inline layout; the current
            // card and an AddMapCallback are passed to it.
            PosUtils.showMemberCouponDialog(MemberAssetsFragment.this.getmContext(), false, MemberAssetsFragment.this.cardInfo, new AddMapCallback(this));
        });


        /* 员工权限设置
         *  1. 余额补录权限
         *  ..
         * */

        if (PosOrderManager.getInstance().checkFunctionPermission(new String[]{"UpdateCRMmoney"})) {  //余额修改权限
            // With the permission, the click handler attached above stays in place and the
            // indicator image is shown.
            binding.imgYe.setVisibility(View.VISIBLE);
        } else {
            // Without the permission, the handler attached above is replaced, so these checks must
            // run after the listeners are set.
            binding.layoutPoint.setOnClickListener(new CardNoPermissionClickListener(this));
            binding.imgYe.setVisibility(View.GONE);
        }

        if (PosOrderManager.getInstance().checkFunctionPermission(new String[]{"UpdateCRMpon"})) {
            binding.imgPoint.setVisibility(View.VISIBLE);
        } else {
            // The same replacement applies to the points section when UpdateCRMpon is missing.
            binding.layoutCoupon.setOnClickListener(new ManagePermissionClickListener(this));
            binding.imgPoint.setVisibility(View.GONE);
        }

        if (PosOrderManager.getInstance().checkFunctionPermission(new String[]{"UpdateCRMCoupons"})) { //优惠券补录
           binding.imgCoupon.setVisibility(View.VISIBLE);
        } else {
            // The same replacement applies to the coupon section when UpdateCRMCoupons is missing.
            binding.layoutBottom.setOnClickListener(new StorePermissionClickListener(this));
            binding.imgCoupon.setVisibility(View.GONE);
        }


    }


    @Override
    public void setEventBusData(EventMessage event) {
        // The event is ignored unless the fragment is visible, its view is ready and the code is
        // 506, so events during setup or while hidden leave cardInfo unchanged.
        if (isVisibleToUser && isViewInitiated && event.code == 506) {
            try {
                // A payload of another type throws ClassCastException. That exception is caught
                // and leaves cardInfo null, which leads to the error branch below.
                this.cardInfo = (GetMemberInfoBean) event.data;
            } catch (Exception e) {
                e.printStackTrace();
                this.cardInfo = null;
            }

            // Only a card whose status enum is 1 is displayed; any other status is treated the
            // same as unusable data.
            if (this.cardInfo != null && this.cardInfo.getCard_StatusEnum() == 1) {
                binding.etRank.setText(cardInfo.getBestech_Card_KindName());
                binding.etName.setText(cardInfo.getMemberName());
                binding.etPhone.setText(cardInfo.getMobile());
                binding.etBirthday.setText(cardInfo.getBirthday());
                // Gender 0 shows one label and any other value shows the other.
                binding.etSex.setText(cardInfo.getGender() == 0 ? "男" : "女");
                binding.etYe.setText(cardInfo.getCard_Money());

                // Gift_Money must be a numeric string. "0.00" parses to 0 and hides the gift line,
                // while "20" shows it.
                double giftMoney = Double.parseDouble(this.cardInfo.getGift_Money());
                if (giftMoney != 0) { //有赠送金额
                   binding.layoutYe.setVisibility(View.VISIBLE);
                   binding.tvYeDes.setText(AppUtils.newBuilder("其中赠送金额").append(cardInfo.getGift_Money()).append("元").toString());
                } else {
                    binding.layoutYe.setVisibility(View.GONE);
                }
                binding.etPoint.setText(cardInfo.getCard_PilePoint());
                binding.etCoupon.setText(this.cardInfo.getLive_CouponsNum() + "张");

            } else {
                ToastUtil.show("卡信息有误!");
                // Clearing cardInfo makes the click handlers refuse again. Only the rank field is
                // emptied; the other fields keep what they last showed.
                this.cardInfo = null;
                binding.etRank.setText("");
            }
        }

    }

    /**
     * Requires owner.cardInfo to be set. Shows the activity's progress dialog, writes Card_AutoID
     * into the shared params map (replacing any earlier value) and sends the whole map;
     * AssetsSaveCallback handles the reply.
     */
    public static void sendBalanceSave(MemberAssetsFragment owner) {
        owner.getmContext().dialogHelper.showProgressDislog();
        owner.params.put("Card_AutoID", owner.cardInfo.getBestech_Card_AutoID());
        PosUtils.sendCardDataAdjustment(owner.params, new AssetsSaveCallback(owner, owner.getmContext(), String.class));
    }
}
