/*
 * Abstract base for layouts with a RecyclerView, a button, two guidelines and an image. A subclass
 * constructor passes the views in, and the RecyclerView is kept as recyclerView.
 */
package app.report.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerButtonBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerButtonBinding(Object obj, View view, int i, RecyclerView recyclerView, Button button, Guideline guideline, Guideline guideline2, ImageView imageView) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
    }
}
