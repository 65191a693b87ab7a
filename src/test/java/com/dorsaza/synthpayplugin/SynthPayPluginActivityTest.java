package com.dorsaza.synthpayplugin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;

import app.cashier.sort.model.PayItem;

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

    @Test
    public void showsTheAmountItIsGivenAndACancelAnswersFF() throws Exception {
        // amt is given in cents as a string, so "1250" is shown as "12.50".
        Intent intent = new Intent().putExtra("transData", "{\"amt\":\"1250\"}");
        SynthPayPluginActivity activity = Robolectric.buildActivity(SynthPayPluginActivity.class, intent).setup().get();

        // the terminal has no pay-method provider: nine empty places, no cash key
        assertEquals("12.50", activity.viewHolder.amountView.getText().toString());
        // The grid is padded to nine places even when the terminal lists no pay methods.
        assertEquals(9, activity.adapter.getCount());
        assertEquals(View.GONE, activity.viewHolder.cashView.getVisibility());

        // A tap on the logo cancels the payment.
        activity.viewHolder.logoView.performClick();

        // A cancel still returns RESULT_OK, and the cancel itself is carried as resCode "FF"
        // inside the result JSON.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        JSONObject result = new JSONObject(shadowOf(activity).getResultIntent().getStringExtra("result"));
        assertEquals("FF", result.getJSONObject("transData").getString("resCode"));
    }

    /** The terminal's list of pay methods: one without an icon, then one with a blank icon. */
    public static class PayStyles extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"image", "name", "appName", "transId"});
            cursor.addRow(new Object[]{null, "银行卡", "bank", "1"});
            // An empty string is a separate case from the null image in the row above.
            cursor.addRow(new Object[]{"", "扫码", "scan", "2"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void aPayMethodWithoutAnIconIsShownAndSoAreTheOnesAfterIt() {
        // This is the authority the activity asks for its pay methods; in the first test nothing
        // is registered under it.
        Robolectric.setupContentProvider(PayStyles.class, "com.dorsaza.tss.mastercontrol.paystylelist");
        Intent intent = new Intent().putExtra("transData", "{\"amt\":\"1250\"}");
        SynthPayPluginActivity activity = Robolectric.buildActivity(SynthPayPluginActivity.class, intent).setup().get();

        // Two methods plus seven empty places still make nine.
        assertEquals(9, activity.adapter.getCount());
        // The row with no icon is kept, and the list does not stop at it.
        assertEquals("银行卡", ((PayItem) activity.adapter.getItem(0)).getName());
        assertEquals("扫码", ((PayItem) activity.adapter.getItem(1)).getName());
    }
}
