/*
 * Keeps final references to the buttons, text inputs, one TextView and the layout containers of a
 * form, so callers reach them without view lookups. The base constructor records the root and
 * field count first. Each positional parameter is then copied into a field, and
 * FourFormBindingImpl supplies those parameters by casting mapped slots in the same order.
 */
package app.crm.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorritor.common.views.ZEditText;

public abstract class FourFormBinding extends ViewDataBinding{
    public final android.widget.Button cancelButton;
    public final android.widget.Button enterButton;
    public final android.widget.Button sendXCodeButton;
    public final android.widget.Button sendYCodeButton;
    public final com.dorritor.common.views.ZEditText couponNumEdit;
    public final android.widget.TextView giftMoneyText;
    public final android.widget.EditText moneyEdit;
    public final android.widget.EditText crmNameEdit;
    public final android.widget.EditText pileEdit;
    public final com.dorritor.common.views.ZEditText birthdayEdit;
    public final android.widget.EditText rankEdit;
    public final com.dorritor.common.views.ZEditText sexEdit;
    public final android.widget.EditText xCodeEdit;
    public final com.dorritor.common.views.ZEditText xPhoneEdit;
    public final android.widget.EditText yCodeEdit;
    public final android.widget.EditText yPhoneEdit;
    public final android.widget.LinearLayout couponsLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout birthdayLayout;
    public final android.widget.LinearLayout moneyDesLayout;
    public final android.widget.LinearLayout sexLayout;

    /**
     * Order matters because the Impl's casts follow this list. Swapping two EditText parameters
     * would silently swap fields such as xCodeEdit and yCodeEdit with no cast error.
     */
    public FourFormBinding(Object bindingComponent, View root, int localFieldCount,
                              Button btnFourCancel, Button btnFourEnter, Button butXSendCode, Button butYSendCode, ZEditText fourCrmCouponNum, TextView fourCrmGiftMoney, EditText fourCrmMoney, EditText fourCrmName, EditText fourCrmPilepoint, ZEditText fourEtBrithday, EditText fourEtRank, ZEditText fourSex, EditText fourXEtCode, ZEditText fourXEtPhone, EditText fourYEtCode, EditText fourYEtPhone, ImageView imgFourDate, LinearLayout layoutBottom, LinearLayout layoutCoupons, ConstraintLayout layoutDate, LinearLayout layoutMoneyDes, LinearLayout layoutSex) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = btnFourCancel;
        this.enterButton = btnFourEnter;
        // The x and y pairs are wired separately: sendXCodeButton takes butXSendCode from slot 13,
        // and sendYCodeButton takes butYSendCode from slot 10.
        this.sendXCodeButton = butXSendCode;
        this.sendYCodeButton = butYSendCode;
        this.couponNumEdit = fourCrmCouponNum;
        this.giftMoneyText = fourCrmGiftMoney;
        this.moneyEdit = fourCrmMoney;
        this.crmNameEdit = fourCrmName;
        this.pileEdit = fourCrmPilepoint;
        this.birthdayEdit = fourEtBrithday;
        this.rankEdit = fourEtRank;
        this.sexEdit = fourSex;
        this.xCodeEdit = fourXEtCode;
        this.xPhoneEdit = fourXEtPhone;
        this.yCodeEdit = fourYEtCode;
        this.yPhoneEdit = fourYEtPhone;
        this.couponsLayout = layoutCoupons;
        // birthdayLayout takes layoutDate, which FourFormBindingImpl reads from slot 3 (id
        // layout_date). The field name differs from the parameter name, so find it by this
        // assignment.
        this.birthdayLayout = layoutDate;
        this.moneyDesLayout = layoutMoneyDes;
        this.sexLayout = layoutSex;
    }
}
