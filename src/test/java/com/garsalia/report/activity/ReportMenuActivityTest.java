package com.garsalia.report.activity;

import com.dorritor.main.TableSession;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.common.CommonAppContext;
import com.garsalia.StandInSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import app.report.adapter.ReportPagerAdapter;
import app.report.business.ReportBusinessFragment;

@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class ReportMenuActivityTest {
    StandInSession session;

    @Before
    public void setUp() throws Exception {
        session = new StandInSession();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /** With two of a 38 dish on an open desk, the day report's overview shows 76 sold and the dishes' category. */
    @Test
    public void dayReportShowsTheDaysSales() {
        // Two of F001 at 38 each: 2 × 38 = 76, the sum looked for below.
        session.openDeskWith("T01", "F001", 2);

        ReportMenuActivity menu = Robolectric.buildActivity(ReportMenuActivity.class).setup().get();
        // Page 0 of the pager is the business fragment; the cast breaks if the pages are
        // reordered.
        ReportBusinessFragment business = (ReportBusinessFragment) ((ReportPagerAdapter) menu.binding.viewPager.getAdapter()).fragments.get(0);
        business.binding.rootLayout.performClick();
        // Robolectric records the started activity instead of running it, so the intent is taken
        // and built by hand with its extras.
        Intent daily = Shadows.shadowOf(menu).getNextStartedActivity();
        ReportDailyActivity report = Robolectric.buildActivity(ReportDailyActivity.class, daily).setup().get();
        RecyclerView points = report.binding.recyclerView;
        TableSession.waitUntil(() -> points.getAdapter().getItemCount() == 2);
        for (int i = 0; i < 2; i++) {
            // A final copy of i for the lambda.
            int position = i;
            // Rows may not be bound right after the adapter fills, so wait for each holder before
            // clicking it.
            TableSession.waitUntil(() -> points.findViewHolderForAdapterPosition(position) != null);
            points.findViewHolderForAdapterPosition(position).itemView.performClick();
        }
        TableSession.waitUntil(() -> report.binding.reportView.getText().toString().contains("菜品大类分析"));
        String text = report.binding.reportView.getText().toString();
        assertTrue(text, text.contains("营业总览") && text.contains("消费金额") && text.contains("76"));
        assertTrue(text, text.contains("菜品"));
    }
}
