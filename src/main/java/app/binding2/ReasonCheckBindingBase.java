/*
 * Abstract holder for the selection screen. It stores the two buttons, the title include, the
 * RecyclerView and the reason TextView handed in by ReasonCheckBinding as public final fields. It
 * registers the title include as contained when it is not null.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding2.TitleBarBinding;

public abstract class ReasonCheckBindingBase extends ViewDataBinding {
    public final android.widget.Button btnCancel;
    public final android.widget.Button btnEnter;
    public final TitleBarBinding activityTitleInclude;
    public final androidx.recyclerview.widget.RecyclerView rcyData;
    public final android.widget.TextView tvReason;

    /**
     * Parameter order matches ReasonCheckBinding's casts. For example, btnCancel comes from slot
     * 10, btnEnter from slot 11 and activityTitleInclude from slot 1.
     */
    public ReasonCheckBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , View bgDate, android.widget.Button btnCancel, android.widget.Button btnEnter, android.widget.CheckBox checkboxAll
        , android.widget.LinearLayout layoutBottom, android.widget.LinearLayout layoutBottomFilter, android.widget.LinearLayout layoutCheckView
        , androidx.constraintlayout.widget.ConstraintLayout layoutDate, TitleBarBinding activityTitleInclude
        , androidx.recyclerview.widget.RecyclerView rcyData, android.widget.TextView tvReason
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnEnter = btnEnter;
        this.activityTitleInclude = activityTitleInclude;
        if (this.activityTitleInclude != null) {
            setContainedBinding(this.activityTitleInclude);
        }
        this.rcyData = rcyData;
        this.tvReason = tvReason;
    }


}
