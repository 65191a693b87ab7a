package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.core.ViewIds;

/**
 * Binds the food dialog layout onto FoodDialogBaseBinding through a 13-slot bindings array from
 * mapBindings. The array holds the root at slot 0 and twelve id-mapped views at slots 1 to 12. The
 * private constructor reorders these slots into the base parameter list and keeps the root as
 * rootLayout. dirtyFlags only tracks whether a rebind is pending, since the layout has no
 * variables or observed fields.
 */
public class FoodDialogBinding extends FoodDialogBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 12 and slot 0 is the root, so the size given to mapBindings must
        // stay one more than the highest slot.
        sViewsWithIds.put(ViewIds.food_dialog_title, 1);
        sViewsWithIds.put(ViewIds.text_gn_ts, 2);
        sViewsWithIds.put(ViewIds.kc_text_food_name, 3);
        sViewsWithIds.put(ViewIds.layout_gn_one, 4);
        sViewsWithIds.put(ViewIds.text_food_two, 5);
        sViewsWithIds.put(ViewIds.kc_food_order_price, 6);
        sViewsWithIds.put(ViewIds.layout_gn_two, 7);
        sViewsWithIds.put(ViewIds.text_food_three, 8);
        sViewsWithIds.put(ViewIds.kc_food_update_price, 9);
        sViewsWithIds.put(ViewIds.discount_bottom, 10);
        sViewsWithIds.put(ViewIds.kc_food_cz_clean, 11);
        sViewsWithIds.put(ViewIds.kc_food_cz_ok, 12);
    }

    public final LinearLayout rootLayout;
    // view dirty flag
    public long dirtyFlags = -1L;

    public FoodDialogBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 13, sIncludes, sViewsWithIds));
    }

    private FoodDialogBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order: bindings[10]
        // (discount_bottom) comes first, then bindings[1] (food_dialog_title). For example,
        // bindings[6], the kc_food_order_price view, lands in the base's kc_food_order_price
        // parameter and is stored as nameEdit.
        super(_bindingComponent, _root, 0,
                (LinearLayout) bindings[10],
                (TextView) bindings[1],
                (Button) bindings[11],
                (Button) bindings[12],
                (EditText) bindings[6],
                (EditText) bindings[9],
                (TextView) bindings[3],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[5],
                (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it to place the root at slot 0.
        this.rootLayout.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        // invalidateAll runs after the dirtyFlags initializer, so the flag ends at 1 and a rebind
        // is requested.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                // Stays true until executeBindings resets the flag to 0.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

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
