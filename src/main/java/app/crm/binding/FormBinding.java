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

/**
 * Base binding for the form layout. Only the buttons, checkboxes, text fields, layouts and radio
 * buttons get fields. The radio group, the image views, layoutBottom and layoutIdcard are accepted
 * by the constructor but dropped.
 */
public abstract class FormBinding extends ViewDataBinding{
    public final android.widget.Button btnCancel;
    public final android.widget.Button btnEnter;
    public final android.widget.Button btnGetCrmBizResult;
    public final android.widget.Button btnSend;
    public final android.widget.CheckBox cbCheckPhone;
    public final android.widget.CheckBox cbKp;
    public final com.dorritor.common.views.ZEditText etBrithday;
    public final com.dorritor.common.views.ZEditText etCzfs;
    public final com.dorritor.common.views.ZEditText etCzje;
    public final android.widget.EditText etDkje;
    public final android.widget.EditText etFphm;
    public final android.widget.EditText etGbf;
    public final android.widget.EditText etIdcard;
    public final com.dorritor.common.views.ZEditText etKkr;
    public final android.widget.EditText etKpje;
    public final com.dorritor.common.views.ZEditText etName;
    public final android.widget.EditText etPhone;
    public final android.widget.EditText etPw;
    public final android.widget.EditText etPw2;
    public final android.widget.EditText etRank;
    public final android.widget.EditText etSms;
    public final android.widget.EditText etZsje;
    public final android.widget.EditText etZsjf;
    public final android.widget.LinearLayout layoutCheckPhone;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutCzje;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutDate;
    public final android.widget.LinearLayout layoutFkfs;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutKkr;
    public final android.widget.LinearLayout layoutKp;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutName;
    public final android.widget.RadioButton rdMan;
    public final android.widget.RadioButton rdWoman;

    /**
     * Parameters arrive in alphabetical order of their names, not layout order. A subclass must
     * pass the views in exactly this sequence, because adjacent parameters share a type and a swap
     * would still compile.
     */
    public FormBinding(Object bindingComponent, View root, int localFieldCount,
                          Button btnCancel, Button btnEnter, Button btnGetCrmBizResult, Button btnSend, CheckBox cbCheckPhone, CheckBox cbKp, ZEditText etBrithday, ZEditText etCzfs, ZEditText etCzje, EditText etDkje, EditText etFphm,
                          EditText etGbf, EditText etIdcard, ZEditText etKkr, EditText etKpje, ZEditText etName, EditText etPhone, EditText etPw, EditText etPw2, EditText etRank, EditText etSms, EditText etZsje, EditText etZsjf, RadioGroup gpSex, ImageView imgAccount, ImageView imgCjje, ImageView imgDate, ImageView imgKkr, ImageView imgZffs, LinearLayout layoutBottom, LinearLayout layoutCheckPhone, ConstraintLayout layoutCzje, ConstraintLayout layoutDate, LinearLayout layoutFkfs, ConstraintLayout layoutIdcard, ConstraintLayout layoutKkr, LinearLayout layoutKp, ConstraintLayout layoutName, RadioButton rdMan, RadioButton rdWoman) {
        // localFieldCount is the number of observable fields this binding tracks. FormBindingImpl
        // passes 0.
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnEnter = btnEnter;
        this.btnGetCrmBizResult = btnGetCrmBizResult;
        this.btnSend = btnSend;
        this.cbCheckPhone = cbCheckPhone;
        this.cbKp = cbKp;
        this.etBrithday = etBrithday;
        this.etCzfs = etCzfs;
        this.etCzje = etCzje;
        this.etDkje = etDkje;
        this.etFphm = etFphm;
        this.etGbf = etGbf;
        this.etIdcard = etIdcard;
        this.etKkr = etKkr;
        this.etKpje = etKpje;
        this.etName = etName;
        this.etPhone = etPhone;
        this.etPw = etPw;
        this.etPw2 = etPw2;
        this.etRank = etRank;
        this.etSms = etSms;
        this.etZsje = etZsje;
        this.etZsjf = etZsjf;
        this.layoutCheckPhone = layoutCheckPhone;
        this.layoutCzje = layoutCzje;
        this.layoutDate = layoutDate;
        this.layoutFkfs = layoutFkfs;
        this.layoutKkr = layoutKkr;
        this.layoutKp = layoutKp;
        this.layoutName = layoutName;
        this.rdMan = rdMan;
        this.rdWoman = rdWoman;
    }
}
