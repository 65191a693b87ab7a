package com.dorsaza.synthpayplugin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dorritor.common.CommonAppContext;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = CommonAppContext.class)
public class SynthPayPluginActivityTest {

    /**
     * The pay plugin is started with transData JSON and answers through a "result" extra.
     */
    @Test
    public void showsTheAmountItIsGivenAndACancelAnswersFF() throws Exception {
        // The amount is given in cents: "1250" shows as "12.50".
        Intent intent = new Intent().putExtra("transData", "{\"amt\":\"1250\"}");
        SynthPayPluginActivity activity = Robolectric.buildActivity(SynthPayPluginActivity.class, intent).setup().get();

        // the terminal has no pay-method provider: nine empty places, no cash key
        assertEquals("12.50", activity.viewHolder.amountView.getText().toString());
        assertEquals(9, activity.adapter.getCount());
        assertEquals(View.GONE, activity.viewHolder.cashView.getVisibility());

        // Tapping the logo cancels.
        activity.viewHolder.logoView.performClick();

        // A cancel still finishes with RESULT_OK. The cancel is told by resCode "FF" inside
        // transData.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        JSONObject result = new JSONObject(shadowOf(activity).getResultIntent().getStringExtra("result"));
        assertEquals("FF", result.getJSONObject("transData").getString("resCode"));
    }
}
