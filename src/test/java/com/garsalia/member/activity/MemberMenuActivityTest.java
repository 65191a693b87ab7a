package com.garsalia.member.activity;

import com.dorritor.main.TableSession;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.common.CommonAppContext;
import com.dorritor.common.bean.MemberRechargePlanBean;
import com.dorritor.common.views.ZEditText;
import com.garsalia.StandInSession;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.crm.R;
import app.crm.binding.CardEditBaseBinding;
import app.crm.databinding.ViewIds;
import app.crm.ui.CardRechargeFragment;
import app.crm.ui.MemberAssetsFragment;
import app.crm.ui.MemberInfoUpdateFragment;
import app.crm.ui.OpenCardFragment;
import app.desk.listener.PosUtils;
import app.member.adapters.FragmentTitleAdapter;
import standin.server.MemberActions;
import standin.server.State;

@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class MemberMenuActivityTest {
    StandInSession session;

    @Before
    public void setUp() throws Exception {
        session = new StandInSession();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    JsonObject member() {
        return State.find(session.server.state.list("Members"), "Card_No", "8000001");
    }

    /** The member menu on the given tab, with a card looked up. */
    MemberMenuActivity openOnTab(int tab, String cardNo) {
        MemberMenuActivity activity = Robolectric.buildActivity(MemberMenuActivity.class).setup().get();
        activity.binding.viewPager.setCurrentItem(tab);
        TableSession.waitUntil(() -> true);
        activity.binding.etSearch.setText(cardNo);
        activity.binding.btnSearch.performClick();
        return activity;
    }

    static <T> T page(MemberMenuActivity activity, int tab) {
        return (T) ((FragmentTitleAdapter) activity.binding.viewPager.getAdapter()).fragments.get(tab);
    }

    /** Finds the seeded member by card on the recharge tab and recharges it with the 100 plan paid in cash. */
    @Test
    public void rechargeRaisesTheBalance() {
        CardRechargeFragment page = page(openOnTab(1, "8000001"), 1);
        TableSession.waitUntil(() -> page.memberInfo != null);
        assertEquals("500.0", page.binding.etYe.getText().toString());

        page.binding.layoutCzje.performClick();
        pickFirst();
        assertEquals("100.0", page.binding.etCzje.getText().toString());
        page.binding.layoutFkfs.performClick();
        TableSession.waitUntil(() -> page.paymentList != null);
        pickFirst();
        page.binding.btnEnter.performClick();
        TableSession.waitUntil(() -> ShadowToast.showedToast("充值成功!"));
        assertEquals(610, member().get("Card_Money").getAsDouble(), 0.001);
        assertEquals(60, member().get("Gift_Money").getAsDouble(), 0.001);
    }

    /** A custom plan detail that has no gift intervals refuses a gift and clears it. */
    @Test
    public void aGiftWithoutGiftIntervalsIsRefused() {
        MemberRechargePlanBean.RechargePlanDetail detail = new MemberRechargePlanBean.RechargePlanDetail();
        detail.setIs_DiyInterval(1);
        ZEditText gift = new ZEditText(RuntimeEnvironment.getApplication());
        gift.setText("20");
        assertFalse(detail.checkRangeValue(gift, 2, 100));
        assertEquals("", gift.getText().toString());
    }

    /** A recharge with no plan and no amount is refused by the server and changes nothing. */
    @Test
    public void rechargeOfNothingIsRefused() {
        CardRechargeFragment page = page(openOnTab(1, "8000001"), 1);
        TableSession.waitUntil(() -> page.memberInfo != null);
        page.binding.btnEnter.performClick();
        TableSession.waitUntil(() -> ShadowToast.showedToast("充值金额必须大于0"));
        assertEquals(500, member().get("Card_Money").getAsDouble(), 0.001);
    }

    /** Opens the seed's blank card for a new member; a phone number that is not a mobile number is rejected before any code is sent. */
    @Test
    public void opensACardAndRejectsABadPhoneNumber() {
        OpenCardFragment page = page(openOnTab(0, "8000002"), 0);
        TableSession.waitUntil(() -> page.memberInfo != null);
        page.binding.phoneEdit.setText("12345");
        page.binding.sendButton.performClick();
        TableSession.waitUntil(() -> true);
        assertEquals("请输入正确的手机号!", ShadowToast.getTextOfLatestToast());
        assertTrue(MemberActions.smsCodes.isEmpty());

        page.binding.phoneEdit.setText("13800000009");
        page.binding.nameEdit.setText("王五");
        page.binding.enterButton.performClick();
        TableSession.waitUntil(() -> ShadowToast.showedToast("开卡成功!"));
        JsonObject opened = State.find(session.server.state.list("Members"), "Card_No", "8000002");
        assertEquals("王五", opened.get("MemberName").getAsString());
        assertEquals("13800000009", opened.get("Mobile").getAsString());
    }

    /** A card opened for a mobile number starting with 17, with a trade password and no invoice, keeps that password. */
    @Test
    public void opensACardWithItsPasswordForA17Number() {
        OpenCardFragment page = page(openOnTab(0, "8000002"), 0);
        TableSession.waitUntil(() -> page.memberInfo != null);
        page.binding.phoneEdit.setText("17700000009");
        page.binding.nameEdit.setText("赵六");
        page.binding.passwordEdit.setText("246810");
        page.binding.passwordConfirmEdit.setText("246810");
        page.binding.enterButton.performClick();
        TableSession.waitUntil(() -> ShadowToast.showedToast("开卡成功!"));
        JsonObject opened = State.find(session.server.state.list("Members"), "Card_No", "8000002");
        assertEquals("17700000009", opened.get("Mobile").getAsString());
        assertEquals("246810", opened.get("Card_Pwd").getAsString());
    }

    /** On the assets tab, 50 added to the found card's balance through the balance dialog reaches the server. */
    @Test
    public void changesTheCardsBalance() {
        MemberAssetsFragment page = page(openOnTab(2, "8000001"), 2);
        TableSession.waitUntil(() -> page.cardInfo != null);
        page.binding.layoutPoint.performClick();
        View amount = PosUtils.loadingDialog.mAlertDialog.getWindow().getDecorView().findViewById(R.id.et_down);
        CardEditBaseBinding dialog = DataBindingUtil.findBinding(amount);
        dialog.downRadio.setChecked(true);
        dialog.downAmountEdit.setText("50");
        dialog.bottomIncluded.enterButton.performClick();
        TableSession.waitUntil(() -> ShadowToast.showedToast("设置成功!"));
        assertEquals(550, member().get("Card_Money").getAsDouble(), 0.001);
    }

    /** On the member data tab, a new name for the found member is sent and stored; with nothing changed the screen refuses. */
    @Test
    public void changesTheMembersName() {
        MemberInfoUpdateFragment page = page(openOnTab(3, "8000001"), 3);
        TableSession.waitUntil(() -> page.memberInfo != null);
        page.binding.enterButton.performClick();
        assertEquals("没有修改数据,请先修改!", ShadowToast.getTextOfLatestToast());

        page.binding.crmNameEdit.setText("张三丰");
        page.binding.crmNameEdit.getOnFocusChangeListener().onFocusChange(page.binding.crmNameEdit, false);
        page.binding.enterButton.performClick();
        TableSession.waitUntil(() -> ShadowToast.showedToast("修改成功!"));
        assertEquals("张三丰", member().get("MemberName").getAsString());
    }

    /** Picks the first row of the selection dialog on screen and confirms it. */
    static void pickFirst() {
        TableSession.waitUntil(() -> true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(ViewIds.rcy_data);
        TableSession.waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        dialog.findViewById(ViewIds.btn_enter).performClick();
        TableSession.waitUntil(() -> true);
    }
}
