/*
 * Holds the view references for the card edit layout, all assigned from positional constructor
 * arguments. These are two amount edits, a gift edit, the included dialog-buttons binding, two
 * radio buttons and four text views. The title layout and title text arguments are accepted but
 * not stored.
 */
package app.crm.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorritor.common.views.ZEditText;

import app.databinding2.DialogButtonsBindingBase;

public abstract class CardEditBaseBinding extends ViewDataBinding {

	public final EditText upAmountEdit;
	public final EditText downAmountEdit;
	public final ZEditText giftEdit;

	public final DialogButtonsBindingBase bottomIncluded;

	public final RadioButton upRadio;
	public final RadioButton downRadio;

	public final TextView cardNoText;
	public final TextView giftMoneyText;

	public final TextView moneyText;

	public final TextView pointText;

	public CardEditBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               EditText edtUp, EditText edtDown, ZEditText zEditText,
                               DialogButtonsBindingBase includeBottom,
                               LinearLayout layoutTitle, RadioButton rbDown,
                               RadioButton rbUp, TextView tvCardNo, TextView tvGiftMoney, TextView tvMoney,
                               TextView tvPoint, TextView tvTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		// Each field takes the argument at its position, whatever view the caller passes there;
		// the third argument always becomes giftEdit.
		this.upAmountEdit = edtUp;
		this.downAmountEdit = edtDown;
		this.giftEdit = zEditText;
		this.bottomIncluded = includeBottom;
		if (this.bottomIncluded != null) {
			// Marks the include as owned by this binding so its rebinds run through this one; a
			// null include is skipped.
			setContainedBinding(bottomIncluded);
		}
		// upRadio takes the argument named rbDown, and downRadio takes the one named rbUp.
		this.upRadio = rbDown;
		this.downRadio = rbUp;
		this.cardNoText = tvCardNo;
		this.giftMoneyText = tvGiftMoney;
		this.moneyText = tvMoney;
		this.pointText = tvPoint;

	}
}
