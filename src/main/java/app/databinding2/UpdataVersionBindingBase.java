/*
 * Keeps the businessaudits and updata_version_msg text views as the final public fields
 * businessAudits and updataVersionMsg. The constructor also takes layoutTip, layoutTop and
 * layouttt but stores only the two text views.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class UpdataVersionBindingBase extends ViewDataBinding {




    public final TextView businessAudits;

    public final TextView updataVersionMsg;

    public UpdataVersionBindingBase(Object bindingComponent, View root, int localFieldCount
        ,
        TextView businessaudits
        , LinearLayout layoutTip
        , ImageView layoutTop
        , RelativeLayout layouttt
        , TextView updataVersionMsg
    ) {
        super(bindingComponent, root, localFieldCount);
        this.businessAudits = businessaudits;
        this.updataVersionMsg = updataVersionMsg;
    }

}
