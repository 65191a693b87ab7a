package app.crm.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the member coupon dialog. The bottom and title layouts and the title text are accepted
 * but not kept.
 */
public abstract class CouponDialogBaseBinding extends ViewDataBinding {
	public final Button addButton;
	public final Button cancelButton;
	public final Button deleteButton;
	public final RecyclerView couponList;
	public final TextView cardNoText;
	public final TextView couponDesText;
	public final TextView couponCountText;
	public final TextView couponNameText;
	public final TextView giftText;
	public final TextView cardMoneyText;
	public final TextView pointText;
	public final View addHint;
	public final View deleteHint;

	public CouponDialogBaseBinding(Object bindingComponent, View root, int localFieldCount, Button btnAdd,
			Button btnCancel, Button btnDelete, LinearLayout layoutBottom, LinearLayout layoutTitle,
			RecyclerView rcyData, TextView tvCardNo, TextView tvCouponDetail, TextView tvCouponSize,
			TextView tvCouponTitle, TextView tvGiftMoney, TextView tvMoney, TextView tvPoint, TextView tvTitle,
			View viewAdd, View viewDelete) {
		// layoutBottom, layoutTitle and tvTitle go only as far as this line.
		super(bindingComponent, root, localFieldCount);
		this.addButton = btnAdd;
		this.cancelButton = btnCancel;
		this.deleteButton = btnDelete;
		this.couponList = rcyData;
		this.cardNoText = tvCardNo;
		this.couponDesText = tvCouponDetail;
		this.couponCountText = tvCouponSize;
		this.couponNameText = tvCouponTitle;
		this.giftText = tvGiftMoney;
		this.cardMoneyText = tvMoney;
		this.pointText = tvPoint;
		this.addHint = viewAdd;
		this.deleteHint = viewDelete;
	}
}
