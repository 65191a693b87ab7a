/*
 * Holds the view handles of a dialog layout with a card number, money, gift money and point text
 * views, two radio buttons, two edit fields and an included button bar. The generated subclass
 * casts each slot of its mapped view array into the constructor, which keeps nine handles as final
 * fields and attaches the button-bar binding.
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

public abstract class CardDialogBinding extends ViewDataBinding {

	/**
	 * In the implementation this field receives the view mapped from the et_down id, while
	 * etAmount receives the view mapped from et_up.
	 */
	public final EditText etCode;

	public final ZEditText etAmount;

	public final DialogButtonsBindingBase dialogBottom;

	public final RadioButton rbUp;

	public final RadioButton rbDown;

	public final TextView tvCardNo;

	public final TextView tvMoney;

	public final TextView tvGiftMoney;

	public final TextView tvPoint;

	public CardDialogBinding(Object component, View root, int localFieldCount,
			EditText etCode, ZEditText etAmount,
			DialogButtonsBindingBase dialogBottom, LinearLayout layoutTitle,
			RadioButton rbDown, RadioButton rbUp, TextView tvCardNo,
			TextView tvGiftMoney, TextView tvMoney, TextView tvPoint,
			TextView tvTitle) {
		super(component, root, localFieldCount);

		this.etCode = etCode;
		this.etAmount = etAmount;

		this.dialogBottom = dialogBottom;
		// Registers the included button bar as a child binding so that it is bound together with
		// this one.
		setContainedBinding(this.dialogBottom);

		this.rbUp = rbUp;
		this.rbDown = rbDown;
		this.tvCardNo = tvCardNo;
		this.tvMoney = tvMoney;
		this.tvGiftMoney = tvGiftMoney;
		this.tvPoint = tvPoint;
	}
}
