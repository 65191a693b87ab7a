/*
 * Looks up a member by card number, typed or scanned, and shows the chosen member's details as
 * label/value rows. queryMember sends the number through PosUtils.getMemberInfo, and the success
 * handler parses the JSON list. A selection dialog then lets the user pick one member, which fills
 * basicItems, refreshes the adapter and posts an EventMessage carrying that member. initView must
 * run first because it creates the adapter that the selection refreshes; tapping the coupon row
 * opens a dialog listing the selected member's coupons.
 */
package app.crm.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nornefen.qr_code.zxingview.QRScanActivity;
import com.dorritor.common.activity.AbsActivity;
import com.dorritor.common.bean.Crm_Coupons;
import com.dorritor.common.bean.GetMemberInfoBean;
import com.dorritor.common.bean.Member_Basic;
import com.dorritor.common.fragment.MVVMFragment;
import com.dorritor.common.util.MyDialog;
import com.dorritor.common.util.ToastUtil;
import com.dorritor.common.util.TypeUtils;

import org.greenrobot.eventbus.EventBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.core.LayoutRes;
import app.res2.ViewIds;
import app.member.adapters.CouponAdapter;
import app.dialog.CancelClickL;
import app.dialog.DialogHelper;
import app.pos.common.event.EventMessage;
import app.net.BaseCallback;
import app.crm.databinding.AppResourceLayouts;
import app.member.adapters.MemberBasicAdapter;
import app.crm.binding.ListBindingBase;
import app.desk.listener.PosUtils;

public class CrmMemberDataFragment extends MVVMFragment<ListBindingBase> {

    /**
     * Created in initView; loadMemberData refreshes it, so a member result arriving before
     * initView would hit null.
     */
    public MemberBasicAdapter adapter;
    /**
     * The member last picked in the selection dialog; the coupon row reads its coupons from here.
     */
    public GetMemberInfoBean member;
    /**
     * The same list object serves as the adapter's items and is refilled in place on each
     * selection.
     */
    public List<Member_Basic> basicItems = new ArrayList<>();
    public List<GetMemberInfoBean> memberList;

    @Override
    public void getDataFromServer() {
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public void setEventBusData(EventMessage event) {
    }

    @Override
    public void initView() {
        final LinearLayoutManager llm = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.crmDataOne.setLayoutManager(llm);
        // The local adapter is also stored in the field so the selection callback can refresh it
        // later.
        MemberBasicAdapter adapter = new MemberBasicAdapter();
        this.adapter = adapter;
        adapter.items = basicItems;
        adapter.notifyDataSetChanged();
        adapter.clickListener = (o, pos) -> {
            Member_Basic basic = (Member_Basic) o;
            // Only the row flagged with setCoupon reacts to a click.
            if(basic.isCoupon()) {
                // 优惠卷列表
                final AbsActivity c = mContext;
                final List<Crm_Coupons> data = member.getCoupons();
                // Closes any open dialog first so that currentDialog refers only to the new one.
                DialogHelper.dismissAll();
                DialogHelper.currentDialog = new MyDialog(c);
                View view = LayoutInflater.from(c).inflate(LayoutRes.dialog_crm_coupon, null);
                DialogHelper.currentDialog.showEditTextDialog("",view,"","");
                TextView tvTitle = (TextView) view.findViewById(ViewIds.crm_title);
                tvTitle.setText("优惠券");
                RecyclerView rcyList = view.findViewById(ViewIds.recycler_crm_list);
                rcyList.setLayoutManager(new LinearLayoutManager(c));
                CouponAdapter couponAdapter = new CouponAdapter();
                couponAdapter.items = data;
                couponAdapter.notifyDataSetChanged();
                rcyList.setAdapter(couponAdapter);
                // The OK button is the only way out, because the dialog is made non-cancelable
                // below, so back presses and outside taps do not close it.
                view.findViewById(ViewIds.dialog_ok).setOnClickListener(CancelClickL.INSTANCE);
                DialogHelper.currentDialog.setCancelable(false);
            }
        };
        binding.crmDataOne.setAdapter(adapter);
        binding.crmButtonSelect.setOnClickListener(v -> queryMember());
        binding.crmQrcode.setOnClickListener(v -> {
            Intent sintent = new Intent(getContext(), QRScanActivity.class);
            // Clears any activities above an existing scanner instance instead of stacking a new
            // one.
            sintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Request code 1 is the one onActivityResult checks for.
            startActivityForResult(sintent, 1);
        });
    }

    public final void loadMemberData(String response) {
        Gson gson = new Gson();
        // Expects a JSON array of members; Gson throws on any other JSON shape.
        memberList = gson.fromJson(response,
                new TypeToken<List<GetMemberInfoBean>>(){}.getType());
        DialogHelper.showMemberSelect(mContext, memberList, selected -> {
            GetMemberInfoBean bean = (GetMemberInfoBean) selected;
            member = bean;
            // Cleared rather than replaced so the adapter, which holds this same list, sees the
            // new rows.
            basicItems.clear();
            {
                Member_Basic basic = new Member_Basic();
                basic.setName("姓名");
                basic.setData(bean.getMemberName());
                basicItems.add(basic);
            }
            {
                Member_Basic basic = new Member_Basic();
                basic.setName("性别");
                // A gender of 1 shows female; any other value, including 0, shows male.
                basic.setData(bean.getGender() == 1 ? "女" : "男");
                basicItems.add(basic);
            }
            {
                Member_Basic basic = new Member_Basic();
                basic.setName("生日");
                // Starts as the raw birthday text; the day count is appended only when that text
                // is non-empty.
                String ret = bean.getBirthday();
                if(!TypeUtils.isEmptyString(bean.getBirthday())) {
                    String date = bean.getBirthday();
                    // Stays 0 when parsing fails, so the row then reads 0 days.
                    int num = 0;
                    try {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        Calendar now = Calendar.getInstance();
                        Calendar birth = Calendar.getInstance();
                        birth.setTime(sdf.parse(date));
                        // Moving the birthday into the current year lets the two day-of-year
                        // values be compared directly.
                        birth.set(Calendar.YEAR, now.get(Calendar.YEAR));
                        // If the birthday has already passed this year, the result is the days
                        // left in the year plus the birthday's day; for example, today being day
                        // 300 of 365 with the birthday on day 10 gives 65 + 10 = 75.
                        if (birth.get(Calendar.DAY_OF_YEAR) < now.get(Calendar.DAY_OF_YEAR)) {
                            num = now.getActualMaximum(Calendar.DAY_OF_YEAR) - now.get(Calendar.DAY_OF_YEAR);
                            num += birth.get(Calendar.DAY_OF_YEAR);
                        } else {
                            // If the birthday is still ahead or is today, the result is the plain
                            // difference; for example, day 120 minus day 100 gives 20, and a
                            // birthday today gives 0.
                            num = birth.get(Calendar.DAY_OF_YEAR) - now.get(Calendar.DAY_OF_YEAR);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    ret += "(距离生日 " + num + "天 )";
                }
                basic.setData(ret);
                basicItems.add(basic);
            }
            {
                Member_Basic basic = new Member_Basic();
                basic.setName("手机号");
                basic.setData(bean.getMobile());
                basicItems.add(basic);
            }
            {
                Member_Basic basic = new Member_Basic();
                basic.setName("会员卡等级");
                basic.setData(bean.getBestech_Card_KindName());
                basicItems.add(basic);
            }
            {
                Member_Basic basic = new Member_Basic();
                basic.setName("等级有效期至");
                basic.setData(bean.getCard_ValidDate());
                basicItems.add(basic);
            }
            {
                Member_Basic basic = new Member_Basic();
                basic.setName("余额");
                basic.setData(bean.getCard_Money());
                basicItems.add(basic);
            }
            {
                Member_Basic basic = new Member_Basic();
                basic.setName("积分");
                basic.setData(bean.getCard_PilePoint());
                basicItems.add(basic);
            }
            {
                Member_Basic basic = new Member_Basic();
                basic.setName("优惠券");
                // This flag is what makes the row open the coupon dialog when tapped.
                basic.setCoupon(true);
                // The coupon count is converted to text for display.
                basic.setData(bean.getLive_CouponsNum() + "");
                basicItems.add(basic);
            }
            adapter.items = basicItems;
            adapter.notifyDataSetChanged();
            adapter.notifyDataSetChanged();
            // Lets other EventBus subscribers receive the selected member under code 17.
            EventBus.getDefault().post(new EventMessage(17, bean));
        });
    }

    public final void queryMember() {
        final String no = binding.crmEdittext.getText().toString();
        // Empty input only shows a toast; no request is sent.
        if(TypeUtils.isEmptyString(no)) {
            ToastUtil.show("输入正确卡号");
            return;
        }

        // Both the success and the failure callback cancel this progress dialog.
        getmContext().loadingDialog.showProgressDislog();
        PosUtils.getMemberInfo(no, true, true,
                false, false, false, 0,
                "", new BaseCallback(GetMemberInfoBean.class) {

                    @Override
                    public void onSuccessData(Object tag, String response) {
                        getmContext().loadingDialog.cancel();
                        handleMemberResult(CrmMemberDataFragment.this, response);
                    }

                    @Override
                    public void onFailure(String proError) {
                        getmContext().loadingDialog.cancel();
                        ToastUtil.show(proError);
                    }
                });
    }

    /**
     * Static entry point the anonymous callback uses to forward the response to loadMemberData on
     * the given fragment.
     */
    public static void handleMemberResult(CrmMemberDataFragment client, String response) {
        // loadMemberData
        client.loadMemberData(response);
    }

    @Override
    public int getLayoutId() {
        return AppResourceLayouts.fragment_crm_member_data;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans and other request codes are ignored.
        if(requestCode == 1 && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            // The scanner returns its text under the "code" extra, which is then queried exactly
            // like a typed number.
            binding.crmEdittext.setText(bundle.getString("code"));
            queryMember();
        }
    }

}
