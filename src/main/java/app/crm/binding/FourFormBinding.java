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

/**
 * Base binding for the four-column form. imgFourDate and layoutBottom are accepted by the
 * constructor but not kept.
 */
public abstract class FourFormBinding extends ViewDataBinding{
    public final android.widget.Button btnFourCancel;
    public final android.widget.Button btnFourEnter;
    public final android.widget.Button butXSendCode;
    public final android.widget.Button butYSendCode;
    public final com.dorritor.common.views.ZEditText fourCrmCouponNum;
    public final android.widget.TextView fourCrmGiftMoney;
    public final android.widget.EditText fourCrmMoney;
    public final android.widget.EditText fourCrmName;
    public final android.widget.EditText fourCrmPilepoint;
    public final com.dorritor.common.views.ZEditText fourEtBrithday;
    public final android.widget.EditText fourEtRank;
    public final com.dorritor.common.views.ZEditText fourSex;
    public final android.widget.EditText fourXEtCode;
    public final com.dorritor.common.views.ZEditText fourXEtPhone;
    public final android.widget.EditText fourYEtCode;
    public final android.widget.EditText fourYEtPhone;
    public final android.widget.LinearLayout layoutCoupons;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutDate;
    public final android.widget.LinearLayout layoutMoneyDes;
    public final android.widget.LinearLayout layoutSex;

    /**
     * Parameters follow alphabetical name order. Several neighbouring EditText parameters mean a
     * wrong order would still compile.
     */
    public FourFormBinding(Object bindingComponent, View root, int localFieldCount,
                              Button btnFourCancel, Button btnFourEnter, Button butXSendCode, Button butYSendCode, ZEditText fourCrmCouponNum, TextView fourCrmGiftMoney, EditText fourCrmMoney, EditText fourCrmName, EditText fourCrmPilepoint, ZEditText fourEtBrithday, EditText fourEtRank, ZEditText fourSex, EditText fourXEtCode, ZEditText fourXEtPhone, EditText fourYEtCode, EditText fourYEtPhone, ImageView imgFourDate, LinearLayout layoutBottom, LinearLayout layoutCoupons, ConstraintLayout layoutDate, LinearLayout layoutMoneyDes, LinearLayout layoutSex) {
        super(bindingComponent, root, localFieldCount);
        this.btnFourCancel = btnFourCancel;
        this.btnFourEnter = btnFourEnter;
        this.butXSendCode = butXSendCode;
        this.butYSendCode = butYSendCode;
        this.fourCrmCouponNum = fourCrmCouponNum;
        this.fourCrmGiftMoney = fourCrmGiftMoney;
        this.fourCrmMoney = fourCrmMoney;
        this.fourCrmName = fourCrmName;
        this.fourCrmPilepoint = fourCrmPilepoint;
        this.fourEtBrithday = fourEtBrithday;
        this.fourEtRank = fourEtRank;
        this.fourSex = fourSex;
        this.fourXEtCode = fourXEtCode;
        this.fourXEtPhone = fourXEtPhone;
        this.fourYEtCode = fourYEtCode;
        this.fourYEtPhone = fourYEtPhone;
        this.layoutCoupons = layoutCoupons;
        this.layoutDate = layoutDate;
        this.layoutMoneyDes = layoutMoneyDes;
        this.layoutSex = layoutSex;
    }
}
