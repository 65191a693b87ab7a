package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ViewIds;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the food order layout. Its 21 views are listed in sViewsWithIds and passed positionally to
 * FormBaseBinding.
 */
public class FoodOrderBinding extends FormBaseBinding  {

    /**
     * No included layouts, so no include table is passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so slots run 1 to
     * 21 and the array size is 22.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.food_cz_title, 1); // TextView
        sViewsWithIds.put(ViewIds.layour_asdas, 2); // LinearLayout
        sViewsWithIds.put(ViewIds.text_gn_ts, 3); // TextView
        sViewsWithIds.put(ViewIds.kc_text_food_name, 4); // TextView
        sViewsWithIds.put(ViewIds.layout_gn_one, 5); // LinearLayout
        sViewsWithIds.put(ViewIds.food_order_price, 6); // TextView
        sViewsWithIds.put(ViewIds.kc_food_order_num, 7); // EditText
        sViewsWithIds.put(ViewIds.food_order_size, 8); // TextView
        sViewsWithIds.put(ViewIds.layout_gn_two, 9); // LinearLayout
        sViewsWithIds.put(ViewIds.text_food_two, 10); // TextView
        sViewsWithIds.put(ViewIds.food_update_num, 11); // EditText
        sViewsWithIds.put(ViewIds.text_food_two_size, 12); // TextView
        sViewsWithIds.put(ViewIds.layout_addsize, 13); // LinearLayout
        sViewsWithIds.put(ViewIds.text_food_asssize, 14); // TextView
        sViewsWithIds.put(ViewIds.food_asssize_num, 15); // TextView
        sViewsWithIds.put(ViewIds.food_update_asssize_num, 16); // EditText
        sViewsWithIds.put(ViewIds.text_food_three, 17); // TextView
        sViewsWithIds.put(ViewIds.kc_food_cz_list, 18); // RecyclerView
        sViewsWithIds.put(ViewIds.discount_bottom, 19); // LinearLayout
        sViewsWithIds.put(ViewIds.kc_food_cz_clean, 20); // Button
        sViewsWithIds.put(ViewIds.kc_food_cz_ok, 21); // Button
    }
    // views
    public final RelativeLayout rootLayout;

    public FoodOrderBinding(DataBindingComponent bindingComponent, View root) {
        // 22 is one root slot plus the 21 mapped slots. Adding a view id means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    // Views are looked up once and handed to the super constructor
    private FoodOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and must follow the FormBaseBinding parameter order, not slot
        // order. Each cast throws ClassCastException if the layout holds another widget type under
        // that id.
        super(bindingComponent, root, 0,

                (LinearLayout) bindings[19],

                (TextView) bindings[15],
                (TextView) bindings[1],
                (TextView) bindings[6],
                (TextView) bindings[8],

                (EditText) bindings[16],
                (EditText) bindings[11],

                (Button) bindings[20],
                (RecyclerView) bindings[18],
                (Button) bindings[21],

                (EditText) bindings[7],

                (TextView) bindings[4],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[13],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[9],
                (TextView) bindings[14],
                (TextView) bindings[17],
                (TextView) bindings[10],
                (TextView) bindings[12],


                (TextView) bindings[3]



        );
        // Slot 0 holds the root, so the layout's root must be a RelativeLayout.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags root with this binding under androidx.databinding.library.R.id.dataBinding, so the binding can be read back from
        // the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after every final field is assigned, so mDirtyFlags is 1 when construction
        // ends.
        invalidateAll();
    }


    /**
     * Clears all dirty state.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Any nonzero value counts as dirty, including the initial -1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the binding dirty under the lock, then calls requestRebind() outside it so requestRebind() is not run while
     * holding this monitor.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }


    /**
     * The field initializer runs after the super constructor but before the constructor body, so
     * invalidateAll() replaces -1 with 1.
     */
    public long mDirtyFlags = -1L;

    // The layout declares no variables and observes no fields.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
