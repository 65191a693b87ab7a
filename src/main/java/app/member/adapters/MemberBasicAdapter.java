/*
 * Shows Member_Basic entries as title and value rows in a RecyclerView. The adapter inflates the
 * row layout and hands it to the inner holder. The holder looks up its two text views once, in its
 * constructor, and fills them from the item in onBind.
 */
package app.member.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.common.bean.Member_Basic;

import app.crm.databinding.AppResourceLayouts;
import app.crm.databinding.ViewIds;
import app.ui.adapter.DataAdapter;
import app.ui.adapter.ItemViewHolder;

public class MemberBasicAdapter extends DataAdapter {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself, while the parent
        // still supplies the layout params.
        return new MemberBasicHolder(LayoutInflater.from(viewGroup.getContext()).inflate(AppResourceLayouts.recyclerview_crm_data, viewGroup, false), this);
    }

    /**
     * This is an inner, non-static class, so each holder keeps an implicit reference to its
     * adapter instance as well as the adapter passed to super.
     */
    public class MemberBasicHolder extends ItemViewHolder {
        public final TextView dataView;
        public final TextView nameView;

        @Override // app.ui.adapter.ItemViewHolder
        public void onBind(Object obj, int i) {
            // Items must be Member_Basic; any other type fails this cast.
            Member_Basic member_Basic = (Member_Basic) obj;
            this.nameView.setText(member_Basic.getName());
            this.dataView.setText(member_Basic.getData());
        }

        public MemberBasicHolder(View view, DataAdapter<Member_Basic> dataAdapter) {
            super(view, dataAdapter);
            this.nameView = (TextView) view.findViewById(ViewIds.text_crm_title);
            this.dataView = (TextView) view.findViewById(ViewIds.text_crm_data);
        }
    }
}
