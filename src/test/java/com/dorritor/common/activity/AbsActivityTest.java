package com.dorritor.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorritor.bestech_cloudpos.R;
import com.dorritor.common.CommonAppContext;

import app.pos.common.event.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class AbsActivityTest {

    /** A screen as the app writes them: a layout, a ButterKnife-bound view, init() and one event handler. */
    public static class ShowActivity extends AbsActivity {
        public TextView text;
        public String textWhenInit;
        public final List<EventMessage> events = new ArrayList<>();

        @Override
        public int getLayoutId() {
            return R.layout.item_choice;
        }

        @Override
        public void initData() {
            // This records whether the view was bound before initData ran; if binding came later,
            // text would be null and the next line would throw.
            textWhenInit = text == null ? null : "bound";
            text.setText("ready");
        }

        @Override
        public void onMessageEvent(EventMessage event) {
            events.add(event);
        }
    }

    /** What ButterKnife's processor writes for ShowActivity. */
    public static class ShowActivity_ViewBinding implements Unbinder {
        private ShowActivity target;

        @UiThread
        public ShowActivity_ViewBinding(ShowActivity target, View source) {
            this.target = target;
            // findRequiredViewAsType throws if the layout lacks tv_data, so a wrong layout fails
            // at create.
            target.text = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'text'", TextView.class);
        }

        @Override
        public void unbind() {
            // Unbinding drops both the view and the target, so a destroyed screen is not held.
            target.text = null;
            target = null;
        }
    }

    @Test
    public void createSetsLayoutBindsViewsAndRunsInit() {
        ShowActivity activity = Robolectric.buildActivity(ShowActivity.class).setup().get();

        assertSame(activity.findViewById(R.id.tv_data), activity.text);
        assertEquals("bound", activity.textWhenInit);
        assertEquals("ready", activity.text.getText().toString());
        assertNotNull(activity.loadingDialog);
        // The loading dialog and the progress helper are one object.
        assertSame(activity.loadingDialog, activity.progressHelper);
    }

    @Test
    public void postedEventReachesTheScreenUntilItIsDestroyed() {
        ActivityController<ShowActivity> controller = Robolectric.buildActivity(ShowActivity.class).setup();
        ShowActivity activity = controller.get();

        EventBus.getDefault().post(new EventMessage(17, "member"));

        // Delivery happens before post returns, so the count is checked at once.
        assertEquals(1, activity.events.size());
        EventMessage event = activity.events.get(0);
        assertEquals(17, event.type);
        // Type, code and action are the same value under three names, as are data and payload
        // below.
        assertEquals(17, event.code);
        assertEquals(17, event.getAction());
        assertEquals("member", event.data);
        assertEquals("member", event.payload);

        controller.pause().stop().destroy();
        // After destroy the screen is off the bus, so this event never reaches it.
        EventBus.getDefault().post(new EventMessage(18));
        assertEquals(1, activity.events.size());
    }
}
