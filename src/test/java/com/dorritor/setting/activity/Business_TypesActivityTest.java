package com.dorritor.setting.activity;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.common.CommonAppContext;
import com.garsalia.StandInSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.cache.PosOrderManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class Business_TypesActivityTest {
    StandInSession session;

    @Before
    public void setUp() throws Exception {
        session = new StandInSession();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /** The site's two business types from the login are listed; the one picked is the one the main screen reads. */
    @Test
    public void pickedTypeIsTheSitesBusinessType() {
        assertEquals("0", PosOrderManager.getInstance().getBusinessType().getBusiness_Type());
        Business_TypesActivity activity = StandInSession.show(Business_TypesActivity.class, null);
        RecyclerView list = activity.binding.recyclerView;
        // The site from the login has exactly two business types.
        assertEquals(2, list.getAdapter().getItemCount());

        // Row 1 is type "1", named 快餐, and a click on it saves it at once.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", PosOrderManager.getInstance().getBusinessType().getBusiness_Type());
        assertEquals("快餐", PosOrderManager.getInstance().getBusinessType().getBusiness_name());
    }

    /** A type the site no longer has, saved at an earlier login, leaves the list at the next login. */
    @Test
    public void typeTheSiteDropsLeavesTheList() {
        // Type "1" is stored under an earlier timestamp, then the site's list is given as "0"
        // alone.
        PosOrderManager.getInstance().businessTypesDao.updata("1", "20260101080000");
        PosOrderManager.getInstance().saveBusinessTypes(new String[]{"0"});

        Business_TypesActivity activity = StandInSession.show(Business_TypesActivity.class, null);
        assertEquals(1, activity.binding.recyclerView.getAdapter().getItemCount());
        // The current type stays "0", the only type the site still has.
        assertEquals("0", PosOrderManager.getInstance().getBusinessType().getBusiness_Type());
    }
}
