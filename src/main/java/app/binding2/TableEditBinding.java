/*
 * Exposes the back button, the people-count and desk-name inputs and one layout of the table edit
 * screen as public final fields. A subclass finds the views and passes them in through the
 * constructor.
 */
package app.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TableEditBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout backButton;

    @NonNull
    public final EditText peopleCountText;

    @NonNull
    public final EditText deskNameText;

    @NonNull
    public final LinearLayout functionButton;

    /**
     * Go by position: backLayout becomes backButton, numberInput becomes peopleCountText,
     * tableInput becomes deskNameText and tableLayout becomes functionButton.
     */
    public TableEditBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull RelativeLayout backLayout, @NonNull EditText numberInput, @NonNull EditText tableInput, @NonNull LinearLayout tableLayout, @NonNull LinearLayout titleLayout, @NonNull TextView thText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backLayout;
        this.peopleCountText = numberInput;
        this.deskNameText = tableInput;
        this.functionButton = tableLayout;
    }

}
