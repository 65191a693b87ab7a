package com.dorritor.common.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import app.common.callback.VoidAction;

/**
 * An EditText for amounts and counts: reads its text as a number (empty or unparsable text reads
 * as 0), keeps an entered number at or below the maximum set with setMaxNumber, and tells the
 * listener set with setOnNumberChangedListener after each change.
 */
public class ZEditText extends AppCompatEditText {
    public Double maxNumber;
    public VoidAction numberChangedListener;

    public ZEditText(Context context) {
        this(context, null);
    }

    public ZEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ZEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (maxNumber != null && getDouble() > maxNumber) {
                    String max = maxNumber == Math.floor(maxNumber) ? String.valueOf(maxNumber.longValue()) : String.valueOf(maxNumber);
                    setText(max);
                    setSelection(max.length());
                    return;
                }
                if (numberChangedListener != null) {
                    numberChangedListener.call();
                }
            }
        });
    }

    public String getString() {
        return getText() == null ? "" : getText().toString().trim();
    }

    public Double getDouble() {
        String text = getString();
        if (TextUtils.isEmpty(text)) {
            return 0.0d;
        }
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0.0d;
        }
    }

    public void setMaxNumber(double maxNumber) {
        this.maxNumber = maxNumber;
    }

    public void setOnNumberChangedListener(VoidAction listener) {
        this.numberChangedListener = listener;
    }
}
