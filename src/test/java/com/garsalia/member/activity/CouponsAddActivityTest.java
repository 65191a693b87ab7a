package com.garsalia.member.activity;

import com.dorritor.main.TableSession;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.common.CommonAppContext;
import com.garsalia.StandInSession;
import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.crm.databinding.ViewIds;
import app.crm.ui.AddCouponFragment;
import app.member.adapters.MemberPagerAdapter;
import standin.server.State;

@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class CouponsAddActivityTest {
    StandInSession session;

    @Before
    public void setUp() throws Exception {
        session = new StandInSession();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /** Two of a coupon counted up on its kind's tab are added to the member's card. */
    @Test
    public void addsTheCountedCouponsToTheCard() {
        // CA8000001 is the auto ID of the seed member with card number 8000001.
        Intent intent = new Intent().putExtra("Card_AutoID", "CA8000001");
        CouponsAddActivity activity = Robolectric.buildActivity(CouponsAddActivity.class, intent).setup().get();
        // Waits for the first tab's coupons, and then for its binding, before touching its list.
        TableSession.waitUntil(() -> ((MemberPagerAdapter) activity.binding.viewPager.getAdapter()).pages.get(0).coupons != null);
        AddCouponFragment page = ((MemberPagerAdapter) activity.binding.viewPager.getAdapter()).pages.get(0);
        TableSession.waitUntil(() -> page.binding != null);
        RecyclerView list = page.binding.rcyData;
        // Exact 800 by 800 specs make the list lay out its rows so the first holder exists.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 800);
        View add = list.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.btn_add);
        // Two taps count the first coupon up to two.
        add.performClick();
        add.performClick();

        activity.binding.btnEnter.performClick();
        TableSession.waitUntil(() -> ShadowToast.showedToast("设置成功!"));
        // The server keeps one entry per added coupon, so two taps give two entries.
        JsonArray coupons = State.find(session.server.state.list("Members"), "Card_No", "8000001").getAsJsonArray("Coupons");
        assertEquals(2, coupons.size());
        // The entries carry the name of the coupon listed first on the tab.
        assertEquals(page.coupons.get(0).getTk_Name(), coupons.get(0).getAsJsonObject().get("Coupon_Name").getAsString());
    }
}
