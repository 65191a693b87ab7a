/*
 * Holds direct references to the views of one form layout, so callers reach its buttons, check
 * boxes, text fields, radio buttons and containers without searching the view tree. A subclass
 * maps the inflated layout, casts each view, and passes the views to the constructor in a fixed
 * parameter order. The constructor copies them into final fields only after the base class has
 * recorded the root view. Because the fields are final and set once, a binding never switches to
 * other views, and a view missing from the layout arrives as null and stays null.
 */
package app.crm.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorritor.common.views.ZEditText;

public abstract class FormBinding extends ViewDataBinding{
    public final android.widget.Button cancelButton;
    public final android.widget.Button enterButton;
    public final android.widget.Button getCrmBizResultButton;
    public final android.widget.Button sendButton;
    public final android.widget.CheckBox checkPhoneBox;
    public final android.widget.CheckBox kpCheckBox;
    public final com.dorritor.common.views.ZEditText birthdayEdit;
    public final com.dorritor.common.views.ZEditText payModeEdit;
    public final com.dorritor.common.views.ZEditText payAmountEdit;
    public final android.widget.EditText depositAmountEdit;
    public final android.widget.EditText invoiceNoEdit;
    public final android.widget.EditText bondAmountEdit;
    public final android.widget.EditText idCardEdit;
    public final com.dorritor.common.views.ZEditText kkrEdit;
    public final android.widget.EditText kpAmountEdit;
    public final com.dorritor.common.views.ZEditText nameEdit;
    public final android.widget.EditText phoneEdit;
    public final android.widget.EditText passwordEdit;
    public final android.widget.EditText passwordConfirmEdit;
    public final android.widget.EditText rankEdit;
    public final android.widget.EditText smsEdit;
    public final android.widget.EditText receivableAmountEdit;
    public final android.widget.EditText discountRateEdit;
    public final android.widget.LinearLayout checkPhoneLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout payAmountLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout dateLayout;
    public final android.widget.LinearLayout payModeLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout kkrLayout;
    public final android.widget.LinearLayout rowLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout nameLayout;
    public final android.widget.RadioButton maleRadio;
    public final android.widget.RadioButton femaleRadio;

    /**
     * Parameters are positional. FormBindingImpl passes its cast array slots in exactly this
     * order, so inserting, removing or reordering a parameter here must be mirrored there.
     * Otherwise a view of the same type silently lands in the wrong field, or a view of a
     * different type throws ClassCastException at its cast.
     */
    public FormBinding(Object bindingComponent, View root, int localFieldCount,
                          Button btnCancel, Button btnEnter, Button btnGetCrmBizResult, Button btnSend, CheckBox cbCheckPhone, CheckBox cbKp, ZEditText etBrithday, ZEditText etCzfs, ZEditText etCzje, EditText etDkje, EditText etFphm,
                          EditText etGbf, EditText etIdcard, ZEditText etKkr, EditText etKpje, ZEditText etName, EditText etPhone, EditText etPw, EditText etPw2, EditText etRank, EditText etSms, EditText etZsje, EditText etZsjf, RadioGroup gpSex, ImageView imgAccount, ImageView imgCjje, ImageView imgDate, ImageView imgKkr, ImageView imgZffs, LinearLayout layoutBottom, LinearLayout layoutCheckPhone, ConstraintLayout layoutCzje, ConstraintLayout layoutDate, LinearLayout layoutFkfs, ConstraintLayout layoutIdcard, ConstraintLayout layoutKkr, LinearLayout layoutKp, ConstraintLayout layoutName, RadioButton rdMan, RadioButton rdWoman) {
        // Java requires the base constructor to run first. localFieldCount is forwarded unchanged,
        // and FormBindingImpl passes 0 for it.
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = btnCancel;
        this.enterButton = btnEnter;
        this.getCrmBizResultButton = btnGetCrmBizResult;
        this.sendButton = btnSend;
        this.checkPhoneBox = cbCheckPhone;
        this.kpCheckBox = cbKp;
        // Field names do not follow parameter names: for example, payModeEdit takes etCzfs and
        // receivableAmountEdit takes etZsje. Trace a field to its view through these assignments
        // rather than by name.
        this.birthdayEdit = etBrithday;
        this.payModeEdit = etCzfs;
        this.payAmountEdit = etCzje;
        this.depositAmountEdit = etDkje;
        this.invoiceNoEdit = etFphm;
        this.bondAmountEdit = etGbf;
        this.idCardEdit = etIdcard;
        this.kkrEdit = etKkr;
        this.kpAmountEdit = etKpje;
        this.nameEdit = etName;
        this.phoneEdit = etPhone;
        this.passwordEdit = etPw;
        this.passwordConfirmEdit = etPw2;
        this.rankEdit = etRank;
        this.smsEdit = etSms;
        this.receivableAmountEdit = etZsje;
        this.discountRateEdit = etZsjf;
        this.checkPhoneLayout = layoutCheckPhone;
        this.payAmountLayout = layoutCzje;
        this.dateLayout = layoutDate;
        this.payModeLayout = layoutFkfs;
        this.kkrLayout = layoutKkr;
        // rowLayout receives layoutKp, which FormBindingImpl fills from slot 31, the view with id
        // layout_kp.
        this.rowLayout = layoutKp;
        this.nameLayout = layoutName;
        this.maleRadio = rdMan;
        this.femaleRadio = rdWoman;
    }
}
