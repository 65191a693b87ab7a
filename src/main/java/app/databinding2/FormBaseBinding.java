/*
 * Base binding for a form layout that receives twenty-one views. It keeps six: two buttons, two
 * edit fields, a RecyclerView and a title text view. The labels, containers and the other text and
 * edit views are accepted and not stored.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FormBaseBinding extends ViewDataBinding {

    public final Button saveButton;
    public final Button cancelButton;
    public final EditText priceEdit;
    public final EditText nameEdit;
    public final RecyclerView recyclerView;
    public final TextView titleView;

    /**
     * priceEdit comes from kc_primary_submit_price and nameEdit from edit_next_user.
     * edit_first_user is not stored.
     */
    public FormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout discount_bottom, TextView edit_data_type, TextView edit_data_user, TextView edit_data_user_three, TextView edit_data_user_two, EditText edit_first_user, EditText edit_next_user, Button kc_primary_save, RecyclerView kc_primary_select_type, Button kc_primary_select_user, EditText kc_primary_submit_price, TextView kc_text_primary_name, LinearLayout layout_gn_four, LinearLayout layout_gn_one, LinearLayout layout_gn_three, LinearLayout layout_gn_two, TextView text_gn_four, TextView text_gn_one, TextView text_gn_three, TextView text_gn_two, TextView text_gn_zero) {
        // The observed-field count goes straight to ViewDataBinding before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = kc_primary_save;
        // cancelButton holds the kc_primary_select_user button.
        this.cancelButton = kc_primary_select_user;
        this.priceEdit = kc_primary_submit_price;
        this.nameEdit = edit_next_user;
        // recyclerView is the kc_primary_select_type list and titleView the kc_text_primary_name
        // text.
        this.recyclerView = kc_primary_select_type;
        this.titleView = kc_text_primary_name;
    }

}
