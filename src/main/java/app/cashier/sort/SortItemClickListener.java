/*
 * On tap, builds the payment JSON for an item. It parses the activity's viewHolder.label as a JSON
 * object, or starts from an empty object when that text is empty or not valid JSON. It then sets
 * amt to viewHolder.amountCents, replacing any amt already there, and passes the string to the
 * item's onResult.
 */
package app.cashier.sort;

import android.text.TextUtils;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import app.cashier.sort.model.PayItem;

public class SortItemClickListener implements View.OnClickListener {

    public final SortAdapter adapter;
    public final PayItem item;

    public SortItemClickListener(SortAdapter adapter, PayItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        JSONObject json;
        if (TextUtils.isEmpty(this.adapter.activity.viewHolder.label)) {
            json = new JSONObject();
        } else {
            try {
                json = new JSONObject(this.adapter.activity.viewHolder.label);
            } catch (JSONException e) {
                json = new JSONObject();
            }
        }
        try {
            json.put("amt", adapter.activity.viewHolder.amountCents);
        } catch (JSONException e) {
        }
        this.item.onResult(json.toString());
    }

}
