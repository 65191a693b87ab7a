package com.garsalia.dalrovio.activity;

import com.dorritor.main.TableSession;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.dorritor.common.CommonAppContext;
import com.dorritor.common.util.SpUtil;
import com.dorritor.main.activity.PayActivity;
import com.garsalia.StandInSession;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import androidx.recyclerview.widget.RecyclerView;

import app.desk.databinding.DeskOrderItemBinding;
import app.desk.listener.PosUtils;
import app.dishes.order.adapter.ServingOrderItemAdapter;
import app.dishes.order.adapter.TableItemAdapter;
import app.res2.ViewIds;
import android.widget.TextView;

@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class DalroVioOperateActivityTest {
    StandInSession session;

    @Before
    public void setUp() throws Exception {
        session = new StandInSession();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /**
     * The serving order of the desk chosen for the screen lists what was ordered on it, and its
     * totals; the desk's tab tells its dishes on the table of those ordered and its money; a dish tapped and confirmed (确认上桌) is marked on the table.
     */
    @Test
    public void showsTheDesksServingOrderAndMarksADishServed() {
        session.openDeskWith("T01", "F002", 3);
        SpUtil.getInstance().setStringValue("scsxDeskOperate", "[{\"Desk_Code\":\"A01\"}]");
        DalroVioOperateActivity activity = Robolectric.buildActivity(DalroVioOperateActivity.class).setup().get();
        TableSession.waitUntil(() -> activity.servingOrder != null);
        ServingOrderItemAdapter lines = (ServingOrderItemAdapter) activity.binding.rcyData.getAdapter();
        assertEquals(1, lines.items.size());
        assertEquals("共1道 3份", activity.binding.tvFs.getText().toString());
        assertEquals("A01", activity.currentDesk.getDesk_Code());
        TableItemAdapter desks = (TableItemAdapter) activity.binding.rcyTable.getAdapter();
        RecyclerView.ViewHolder desk = desks.createViewHolder(activity.binding.rcyTable, desks.getItemViewType(0));
        desks.bindViewHolder(desk, 0);
        assertEquals("0/3 ¥96", ((TextView) desk.itemView.findViewById(ViewIds.tv_fs)).getText() + " " + ((TextView) desk.itemView.findViewById(ViewIds.tv_price)).getText());

        // the dish's row, bound as the list binds it, tapped; then 确认上桌 in its dialog
        RecyclerView.ViewHolder row = lines.createViewHolder(activity.binding.rcyData, lines.getItemViewType(0));
        lines.bindViewHolder(row, 0);
        TableSession.tap(row.itemView);
        TableSession.tap(((DeskOrderItemBinding) PosUtils.easyDialog.binding).bottomPad.btnRight);
        TableSession.waitUntil(() -> activity.servingOrder.getServingOrderConsumeList().get(0).getSpeed_Status() == 24);
        assertEquals("已上桌", activity.servingOrder.getServingOrderConsumeList().get(0).getFood_StatusSurfaceDesc());
    }

    /** 结账 on a desk that this terminal has locked goes to the pay screen, with no unlock asked. */
    @Test
    public void aDeskLockedHereIsPaidWithoutAnUnlock() {
        session.openDeskWith("T01", "F002", 1);
        session.send("Bestech.CloudPos.DeskLockOperate", JsonParser.parseString(
                "{\"Desk_Lock\":true,\"Operator_Name\":\"admin\",\"Desk_InfoList\":[{\"Desk_AutoID\":\"T01\"}]}").getAsJsonObject());
        SpUtil.getInstance().setStringValue("scsxDeskOperate", "[{\"Desk_Code\":\"A01\"}]");
        DalroVioOperateActivity activity = Robolectric.buildActivity(DalroVioOperateActivity.class).setup().get();
        TableSession.waitUntil(() -> activity.servingOrder != null);
        TableSession.tap(activity.binding.btnJz);
        TableSession.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(PayActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
