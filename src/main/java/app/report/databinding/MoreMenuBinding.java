/*
 * Abstract base for the menu bindings. A subclass constructor passes in the layout's views, and
 * only the one given as constraintLayout4 is kept, as rootLayout.
 */
package app.report.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MoreMenuBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public MoreMenuBinding(Object obj, View root, int i, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, LinearLayout linearLayout, ConstraintLayout constraintLayout4, TextView textView) {
        super(obj, root, i);
        this.rootLayout = constraintLayout4;
    }
}
