/*
 * Turns a spinner into a multi-select list. Tapping it opens a checkbox dialog instead of the
 * dropdown, and closing the dialog writes a comma-joined summary back as the spinner's only entry.
 * The checked array is shared by the dialog, which shows and changes it, and by the listener,
 * which receives it. setItems must be called before the first tap, because performClick reads
 * items and checked.
 */
package com.dorritor.common.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import com.dorritor.common.util.TypeUtils;

import java.util.List;

/**
 * Spinner
 *
 */
public class MultiSpinner extends AppCompatSpinner implements DialogInterface.OnMultiChoiceClickListener,
        DialogInterface.OnCancelListener {

    public List<String> items;
    public String defaultText;
    public SelectionListener listener;
    public boolean[] checked;

    public MultiSpinner(Context context) {
        super(context);
    }

    public MultiSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        if (isChecked)
            this.checked[which] = true;
        else
            this.checked[which] = false;
    }

    @Override
    public boolean performClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // Passing checked as the initial state makes earlier choices appear again when the dialog
        // is reopened.
        builder.setMultiChoiceItems(items.toArray(new CharSequence[items.size()]), checked, this);
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // OK cancels instead of dismissing, so onCancel builds the summary both for OK and
                // for a back press.
                dialog.cancel();
            }
        });
        builder.setOnCancelListener(this);
        builder.show();
        // Returning true without calling super stops the normal spinner dropdown from opening.
        return true;
    }

    /**
     * MultiSpinner初始化的时候调用
     */
    public void setItems(List<String> items, String allText, SelectionListener listener) {
        this.items = items;
        this.defaultText = allText;
        this.listener = listener;
        // A new all-false array discards any earlier selection, and its length matches the items,
        // which onClick and onCancel index into.
        checked = new boolean[items.size()];
        for (int i = 0; i < checked.length; i++) {
            checked[i] = false;
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item,
                new String[]{
                        allText
                });

        setAdapter(adapter);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        StringBuffer spinnerBuffer = new StringBuffer();
        for (int i = 0; i < items.size(); i++) {
            if (checked[i]) {
                spinnerBuffer.append(items.get(i));
                spinnerBuffer.append(", ");
            }
        }

        String spinnerText = spinnerBuffer.toString();
        // Drops the trailing separator. For example, with items A, B and C and only A and C
        // checked, "A, C, " becomes "A, C".
        if (spinnerText.length() > 2) {
            spinnerText = spinnerText.substring(0, spinnerText.length() - 2);
        }

        // When nothing is checked, the default text passed to setItems is shown.
        if (TypeUtils.isEmptyString(spinnerText)) {
            spinnerText = this.defaultText;
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(),
                android.R.layout.simple_spinner_item,
                new String[]{
                        spinnerText
                });
        setAdapter(adapter);

        // The listener gets the same array that the dialog edits, not a copy.
        this.listener.onChosen(this.checked);
    }

    public interface SelectionListener {
        void onChosen(boolean[] selected);
    }
}
