package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Stores only the root layout (headerLayout). The image and text views are accepted but not kept, so this binding
 * gives no access to them.
 */
public abstract class EmptyStateBindingBase extends ViewDataBinding {



    public final ConstraintLayout headerLayout;

    /**
     * Parameter order must match the arguments EmptyStateBinding passes.
     */
    public EmptyStateBindingBase(Object bindingComponent, View root, int localFieldCount
        , ImageView imgEmpty
        , ConstraintLayout rootLayout
        , TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);

        this.headerLayout = rootLayout;
    }

}
