package com.garsalia.report.activity;

import com.dorritor.main.TableSession;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.common.CommonAppContext;
import com.garsalia.StandInSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.binding.ViewIdConstants;

@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class AboutActivityTest {
    StandInSession session;

    @Before
    public void setUp() throws Exception {
        session = new StandInSession();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /** Shows the terminal's name from the login and asks the server for an upgrade, which it has none of. */
    @Test
    public void showsTheTerminalAndChecksForAnUpgrade() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        RecyclerView list = activity.binding.recyclerView;
        // measure(0, 0) is UNSPECIFIED in both directions; the 800 x 1600 layout then gives all
        // six rows a view holder.
        list.measure(0, 0);
        list.layout(0, 0, 800, 1600);
        assertEquals(6, list.getAdapter().getItemCount());
        TextView site = list.findViewHolderForAdapterPosition(1).itemView.findViewById(ViewIdConstants.about_msg);
        assertEquals("收银台1", site.getText().toString());

        // Row 5, the last of the six, starts the upgrade check; the session's server offers none,
        // hence the toast.
        list.findViewHolderForAdapterPosition(5).itemView.performClick();
        TableSession.waitUntil(() -> ShadowToast.showedToast("当前已是最新版本"));
    }
}
