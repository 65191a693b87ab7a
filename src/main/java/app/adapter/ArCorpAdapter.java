/*
 * Lists credit-account customers in a RecyclerView. Each row shows the name, the credit limit with
 * the contact person, the amount that can still be charged, and a check icon. The selection is
 * held in the adapter's selectedPosition rather than in the data. Whoever changes it must also
 * make the adapter rebind the affected rows.
 */
package app.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.common.bean.GetARCorpInfoBean;
import com.dorritor.common.util.DecimalFormats;
import com.dorritor.common.util.TypeUtils;

import app.text.AppUtils;
import app.core.ResourceIds;
import app.ui.adapter.DataAdapter;
import app.ui.adapter.ItemViewHolder;
import app.res2.LayoutIds;
import app.res2.ViewIds;

public class ArCorpAdapter extends DataAdapter {
    /**
     * Index of the checked row. The starting value -1 matches no position, so every row starts
     * unchecked.
     */
    public int selectedPosition = -1;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ArCorpHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.recyclerview_item_ar, parent, false),this);
    }

    public class ArCorpHolder extends ItemViewHolder {
        public TextView nameView;
        public TextView creditView;
        public TextView moneyView;
        public ImageView checkView;

        public ArCorpHolder(View itemView, DataAdapter<GetARCorpInfoBean> dataAdapter) {
            super(itemView,dataAdapter);
            nameView = itemView.findViewById(ViewIds.ar_name);
            creditView = itemView.findViewById(ViewIds.ar_credit_money);
            moneyView = itemView.findViewById(ViewIds.ar_menoy);
            checkView = itemView.findViewById(ViewIds.ar_checkbox);
        }

        @Override
        public void onBind(Object data,int position) {
            // Items are cast to GetARCorpInfoBean, so the list must hold only that type.
            GetARCorpInfoBean infoBean = (GetARCorpInfoBean) data;
            nameView.setText(infoBean.getCorp_Name());
            // The values are wrapped in a black font tag, so Html.fromHtml renders them in black
            // while the labels keep the view's own text color.
            String half1 = "信用额度："
                    + "<font  color=\"#000000\">"
                    + infoBean.getCredit_Money()
                    + "</font>";

            String half2 = AppUtils.newBuilder("联系人："
                    + "<font  color=\"#000000\">")
                    .append(infoBean.getLink_Man())
                    .append("</font>").toString();

            // The two &emsp; entities put two em spaces between the credit limit and the contact.
            creditView.setText(Html.fromHtml(half1 + "&emsp;&emsp;" + half2));
            // The chargeable amount is the credit limit minus the corp money. For example, a limit
            // of 1000 with 300 used gives 700, which format3 then turns into text.
            moneyView.setText(DecimalFormats.format3(TypeUtils.subtract(infoBean.getCredit_Money(),infoBean.getCorp_Money())+""));//可赊欠金额：
            // Both branches set a background because holders are reused, and a recycled row would
            // otherwise keep the previous row's check icon.
            if (selectedPosition == position) {
                checkView.setBackgroundResource(ResourceIds.ar_on);// 选中
            }else {
                checkView.setBackgroundResource(ResourceIds.ar_off);// 取消
            }
        }
    }


}
