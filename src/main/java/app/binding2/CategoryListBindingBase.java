/*
 * Abstract holder that keeps the three views found for the layout in public final fields once
 * ViewDataBinding's constructor has run: leftRecyclerview becomes categoryList, rightListview
 * becomes foodList and textLeibei becomes toggleCategoryButton.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CategoryListBindingBase extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView categoryList;
    public final androidx.recyclerview.widget.RecyclerView foodList;
    public final android.widget.LinearLayout toggleCategoryButton;

    public CategoryListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView leftRecyclerview, androidx.recyclerview.widget.RecyclerView rightListview
        , android.widget.LinearLayout textLeibei
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryList = leftRecyclerview;
        this.foodList = rightListview;
        this.toggleCategoryButton = textLeibei;
    }


}
