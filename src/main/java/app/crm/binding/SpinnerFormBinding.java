package app.crm.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the spinner form. WaiterSpinner keeps its capitalised name because that follows
 * the view id.
 */
public abstract class SpinnerFormBinding extends ViewDataBinding{
    public final Spinner WaiterSpinner;
    public final android.widget.ImageView buttonSelectCard;
    public final android.widget.Spinner channelkindsSpinner;
    public final android.widget.EditText editTextKahao;
    public final android.widget.EditText editTextOrderBz;
    public final android.widget.LinearLayout layoutKuang;
    public final android.widget.TextView openTitleName;
    public final android.widget.EditText optenTableCover;
    public final android.widget.EditText optenTableXiCover;
    public final android.widget.Spinner spinnerEatSaler;
    public final android.widget.Button tableClean;
    public final android.widget.Button tableKaitai;
    public final android.widget.TextView textXs;
    public final android.widget.Spinner xiaofeiSpinner;
    /**
     * As with the other bases, parameters are ordered alphabetically by name and a subclass must
     * pass them in that order.
     */
    public SpinnerFormBinding(Object bindingComponent, View root, int localFieldCount,
                                 Spinner WaiterSpinner, ImageView buttonSelectCard, Spinner channelkindsSpinner, EditText editTextKahao, EditText editTextOrderBz, LinearLayout layoutKuang, TextView openTitleName, EditText optenTableCover, EditText optenTableXiCover, Spinner spinnerEatSaler, Button tableClean, Button tableKaitai, TextView textXs, Spinner xiaofeiSpinner) {
        super(bindingComponent, root, localFieldCount);
        this.WaiterSpinner = WaiterSpinner;
        this.buttonSelectCard = buttonSelectCard;
        this.channelkindsSpinner = channelkindsSpinner;
        this.editTextKahao = editTextKahao;
        this.editTextOrderBz = editTextOrderBz;
        this.layoutKuang = layoutKuang;
        this.openTitleName = openTitleName;
        this.optenTableCover = optenTableCover;
        this.optenTableXiCover = optenTableXiCover;
        this.spinnerEatSaler = spinnerEatSaler;
        this.tableClean = tableClean;
        this.tableKaitai = tableKaitai;
        this.textXs = textXs;
        this.xiaofeiSpinner = xiaofeiSpinner;
    }
}
