/*
 * Keeps final references to the four spinners, the text fields, two buttons, two labels and one
 * container of a form. They are copied from positional parameters after the base constructor
 * records the root, and SpinnerFormBindingImpl supplies them by casting mapped slots.
 */
package app.crm.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SpinnerFormBinding extends ViewDataBinding{
    public final Spinner waiterSpinner;
    public final android.widget.ImageView memberButton;
    public final android.widget.Spinner channelKindsSpinner;
    public final android.widget.EditText cardNoEdit;
    public final android.widget.EditText orderRemarkEdit;
    public final android.widget.LinearLayout layoutKuang;
    public final android.widget.TextView openTitleName;
    public final android.widget.EditText tableCoverEdit;
    public final android.widget.EditText tableXiCoverEdit;
    public final android.widget.Spinner eatSalerSpinner;
    public final android.widget.Button tableCleanButton;
    public final android.widget.Button tableOpenButton;
    public final android.widget.TextView textXs;
    public final android.widget.Spinner xiaofeiSpinner;
    /**
     * SpinnerFormBindingImpl passes slots in this order. The four Spinner parameters sit in
     * separate places, so a reorder among them would swap spinners without any cast error.
     */
    public SpinnerFormBinding(Object bindingComponent, View root, int localFieldCount,
                                 Spinner WaiterSpinner, ImageView buttonSelectCard, Spinner channelkindsSpinner, EditText editTextKahao, EditText editTextOrderBz, LinearLayout layoutKuang, TextView openTitleName, EditText optenTableCover, EditText optenTableXiCover, Spinner spinnerEatSaler, Button tableClean, Button tableKaitai, TextView textXs, Spinner xiaofeiSpinner) {
        super(bindingComponent, root, localFieldCount);
        this.waiterSpinner = WaiterSpinner;
        // Renamed pairs: memberButton takes buttonSelectCard (an ImageView from slot 7),
        // cardNoEdit takes editTextKahao, and tableOpenButton takes tableKaitai from slot 14.
        this.memberButton = buttonSelectCard;
        this.channelKindsSpinner = channelkindsSpinner;
        this.cardNoEdit = editTextKahao;
        this.orderRemarkEdit = editTextOrderBz;
        // layoutKuang keeps its parameter name. It is the only view here that
        // SpinnerFormBindingImpl fills from a tag rather than an id.
        this.layoutKuang = layoutKuang;
        this.openTitleName = openTitleName;
        this.tableCoverEdit = optenTableCover;
        this.tableXiCoverEdit = optenTableXiCover;
        this.eatSalerSpinner = spinnerEatSaler;
        this.tableCleanButton = tableClean;
        this.tableOpenButton = tableKaitai;
        this.textXs = textXs;
        this.xiaofeiSpinner = xiaofeiSpinner;
    }
}
