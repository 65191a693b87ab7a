package com.dorritor.common.views;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.dorritor.common.util.REUtil;

import app.common.callback.VoidAction;

/**
 * An EditText for amounts, counts and phone numbers: reads its text as a number (empty or
 * unparsable text reads as 0), keeps an entered number at or below the maximum set with
 * setMaxNumber, tells the listener set with setOnNumberChangedListener after each change, and
 * checks an entry with validate.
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
                // getDouble reads empty or unparsable text as 0, so only a parsed number above the
                // maximum is clamped. The setText below runs this watcher again; that second pass
                // sees the maximum, which is not above itself, and tells the listener.
                if (maxNumber != null && getDouble() > maxNumber) {
                    // A whole maximum is written without a fraction, so 50.0 shows as "50" while
                    // 12.5 stays "12.5".
                    String max = maxNumber == Math.floor(maxNumber) ? String.valueOf(maxNumber.longValue()) : String.valueOf(maxNumber);
                    setText(max);
                    // Puts the caret after the clamped text so typing carries on at the end.
                    setSelection(max.length());
                    // The listener is not called here, because the nested pass started by setText
                    // already called it once for the clamped value.
                    return;
                }
                if (numberChangedListener != null) {
                    numberChangedListener.call();
                }
            }
        });
    }

    /**
     * Never null; surrounding spaces are dropped before parsing or validating.
     */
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

    /**
     * An empty entry is valid; otherwise a phone field needs an 11-digit mobile number and any other
     * field a number. An invalid entry shows its error on the field.
     */
    public boolean validate() {
        String text = getString();
        if (TextUtils.isEmpty(text)) {
            return true;
        }
        // Only the class bits of the input type are compared, so variation and flag bits do not
        // change which pattern is used.
        boolean phone = (getInputType() & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_PHONE;
        boolean valid = phone ? REUtil.isValid(text, "^1\\d{10}$") : REUtil.isValid(text, "^-?\\d+(\\.\\d+)?$");
        if (!valid) {
            setError(phone ? "请输入正确的手机号" : "请输入正确的数字");
        }
        return valid;
    }
}
