package com.dorritor.common.views.DateDialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.dorritor.bestech_cloudpos.R;
import com.google.android.material.tabs.TabLayout;

import app.datepicker.DateTimePagerAdapter;
import app.datepicker.DateTimeValue;

/**
 * Date (or date range, or time) picker dialog. The mode is "show_date", "show_date_range",
 * "show_time" or "show_all"; the first value comes from the default date, else from the text of the
 * target view, else today. Confirm hands the picked values to the listener: [0] the date (or range
 * start), [1] the range end.
 */
public class DateSelectDialog {

    /**
     * The two subinterfaces add nothing, so any of the three may be passed to the listener
     * setters.
     */
    public interface OnDateSelectListener {
        void onDateSelected(DateTimeValue[] dates);
    }

    public interface OnDateSelectedListener extends OnDateSelectListener {
    }

    public interface DateSelectListener extends OnDateSelectListener {
    }

    public Context context;
    public String mode = "show_date";
    public String defaultDate;
    public TextView targetView;
    /** Set: the default date is the earliest that can be picked, and an earlier pick shows this tip. */
    public String errorTip;
    /** 1: no date after today can be picked (a birthday). */
    public int dateType;
    public OnDateSelectListener listener;
    public DateTimeValue[] dates;
    public DateTimePagerAdapter adapter;
    public Dialog dialog;

    public DateSelectDialog(Context context) {
        this.context = context;
    }

    public DateSelectDialog setMode(String mode) {
        this.mode = mode;
        return this;
    }

    /**
     * setShowType, setDateTag and setDateKey all set the mode.
     */
    public DateSelectDialog setShowType(String mode) {
        return setMode(mode);
    }

    public DateSelectDialog setDateTag(String mode) {
        return setMode(mode);
    }

    public DateSelectDialog setDateKey(String mode) {
        return setMode(mode);
    }

    public DateSelectDialog setDate(String date) {
        this.defaultDate = date;
        return this;
    }

    public DateSelectDialog setDefaultDate(String date) {
        return setDate(date);
    }

    public DateSelectDialog setTargetView(TextView view) {
        this.targetView = view;
        return this;
    }

    public DateSelectDialog bindView(TextView view) {
        return setTargetView(view);
    }

    public DateSelectDialog setTextView(TextView view) {
        return setTargetView(view);
    }

    public DateSelectDialog bindTextView(TextView view) {
        return setTargetView(view);
    }

    public DateSelectDialog setAnchorView(TextView view) {
        return setTargetView(view);
    }

    public DateSelectDialog setErrorTip(String errorTip) {
        this.errorTip = errorTip;
        return this;
    }

    public DateSelectDialog setDateType(int dateType) {
        this.dateType = dateType;
        return this;
    }

    public DateSelectDialog setOnDateSelectListener(OnDateSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public DateSelectDialog setOnDateSelectedListener(OnDateSelectListener listener) {
        return setOnDateSelectListener(listener);
    }

    public DateSelectDialog setOnConfirmListener(OnDateSelectListener listener) {
        return setOnDateSelectListener(listener);
    }

    public DateSelectDialog show() {
        // A new pair on each show means values from an earlier showing are not kept.
        dates = new DateTimeValue[]{new DateTimeValue(), new DateTimeValue()};
        String initial = defaultDate;
        if (TextUtils.isEmpty(initial) && targetView != null) {
            initial = targetView.getText().toString().trim();
        }
        if (!TextUtils.isEmpty(initial)) {
            // Text such as "a ~ b" fills both ends. A single date fills [0] and [1] alike, because
            // range.length - 1 is 0.
            String[] range = initial.split("~");
            dates[0].parseDateTime(range[0].trim());
            dates[1].parseDateTime(range[range.length - 1].trim());
        }
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_date_select, null);
        ViewPager pager = root.findViewById(R.id.vp_data);
        adapter = new DateTimePagerAdapter(context, pager, dates, mode);
        // This is a new value made from dates[0]'s date text, not the same object.
        adapter.selectedDate = new DateTimeValue().parseDateTime(dates[0].toDateString());
        // A minimum is set only when both a tip and a default date are given. A date read from the
        // target view never sets one.
        if (errorTip != null && !TextUtils.isEmpty(defaultDate)) {
            adapter.minDate = new DateTimeValue().parseDateTime(defaultDate);
            adapter.outOfRangeMessage = errorTip;
        }
        if (dateType == 1) {
            // A new value is today, which makes today the last date that can be picked.
            adapter.maxDate = new DateTimeValue();
        }
        pager.setAdapter(adapter);
        ((TabLayout) root.findViewById(R.id.layout_tab)).setupWithViewPager(pager);
        root.findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        root.findViewById(R.id.btn_enter).setOnClickListener(v -> confirm());
        dialog = new Dialog(context);
        dialog.setContentView(root);
        dialog.show();
        return this;
    }

    /** Refuses a date outside the dialog's range with its tip; else hands the dates on and closes. */
    public void confirm() {
        // Time mode skips the range check. Otherwise only dates[0] is checked, not the range end.
        if (!"show_time".equals(mode)
                && (adapter.minDate.compareTo(dates[0]) > 0 || adapter.maxDate.compareTo(dates[0]) < 0)) {
            Toast.makeText(context, adapter.outOfRangeMessage, Toast.LENGTH_SHORT).show();
            return;
        }
        // The dialog closes before the listener runs, so the listener may open another dialog.
        dismiss();
        if (listener != null) {
            listener.onDateSelected(dates);
        }
    }

    public void dismiss() {
        // The check lets cancel, or a dismiss before show, do nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
