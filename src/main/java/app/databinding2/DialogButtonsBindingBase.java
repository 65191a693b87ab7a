/*
 * Holds the dialog's three views as final public fields in the order cancel, enter, layout, each
 * set once by the subclass constructor. localFieldCount is passed unchanged to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBindingBase extends ViewDataBinding {



    public final Button cancelButton;

    public final Button enterButton;

    public final LinearLayout buttonLayout;

    public DialogButtonsBindingBase(Object bindingComponent, View root, int localFieldCount
        , Button cancelButton
        , Button enterButton
        , LinearLayout buttonLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.enterButton = enterButton;
        this.buttonLayout = buttonLayout;
    }

}
