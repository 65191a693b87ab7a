/*
 * Keeps three text views, businessauditsTwo, clean and updataVersionMsg, as final public fields
 * set once by the subclass constructor. The layoutTop, layoutWss and textTotle parameters are
 * accepted with the rest but not stored.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class UpdataVersionTwoBindingBase extends ViewDataBinding {




    public final TextView businessauditsTwo;

    public final TextView clean;

    public final TextView updataVersionMsg;

    public UpdataVersionTwoBindingBase(Object bindingComponent, View root, int localFieldCount
        ,
        TextView businessauditsTwo
        , TextView clean
        , View layoutTop
        , LinearLayout layoutWss
        , TextView textTotle
        , TextView updataVersionMsg
    ) {
        super(bindingComponent, root, localFieldCount);
        this.businessauditsTwo = businessauditsTwo;
        this.clean = clean;
        this.updataVersionMsg = updataVersionMsg;
    }

}
