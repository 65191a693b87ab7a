/*
 * Base binding for a food dialog. The constructor receives twelve views but keeps five: two
 * buttons, two edit fields and the kc_text_food_name text view as titleView. The bottom bar, row
 * layouts, dialog title and label text views are accepted and not stored. Everything else is
 * handed to ViewDataBinding before the fields are set.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FoodDialogBaseBinding extends ViewDataBinding {

    public final Button orderButton;
    public final Button cleanButton;
    public final EditText nameEdit;
    public final EditText priceEdit;
    public final TextView titleView;

    public FoodDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout discount_bottom, TextView food_dialog_title, Button kc_food_cz_clean, Button kc_food_cz_ok, EditText kc_food_order_price, EditText kc_food_update_price, TextView kc_text_food_name, LinearLayout layout_gn_one, LinearLayout layout_gn_two, TextView text_food_three, TextView text_food_two, TextView text_gn_ts) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderButton = kc_food_cz_clean;
        this.cleanButton = kc_food_cz_ok;
        this.nameEdit = kc_food_order_price;
        this.priceEdit = kc_food_update_price;
        this.titleView = kc_text_food_name;
    }

}
