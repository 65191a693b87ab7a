package app.soldout.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.dorritor.setting.activity.SoldOutActivity;

/**
 * Reloads the sold-out list of the reference date whenever the date text changes.
 */
public class DateTextWatcher implements TextWatcher {
    public final SoldOutActivity activity;

    public DateTextWatcher(SoldOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Runs after every edit, each typed character included, so a half-typed date also triggers a
     * reload.
     */
    @Override
    public void afterTextChanged(Editable s) {
        activity.reloadList();
    }
}
