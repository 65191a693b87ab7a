package app.common.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.common.bean.GetMemberInfoBean;

import app.ui.adapter.DataAdapter;

/** The member cards that a scan found, one to pick: card number and member name. */
public class CrmClientAdapter extends DataAdapter<GetMemberInfoBean> {

    /**
     * -1 highlights no row. The holder sets no click listener, so whoever changes this must also
     * notify the adapter.
     */
    public int selectedIndex = -1;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChoiceHolder<GetMemberInfoBean>(parent, this) {
            @Override
            public void onBind(GetMemberInfoBean item, int position) {
                show(item.getCard_No() + "  " + item.getMemberName(), position == selectedIndex);
            }
        };
    }
}
