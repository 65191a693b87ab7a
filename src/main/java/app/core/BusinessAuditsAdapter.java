/*
 * A RecyclerView adapter for business audit entries. Each row is inflated from
 * dialog_businessaudits, and its holder shows the audit's notify text with an icon chosen by audit
 * type.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.common.db.bean.BusinessAuditsData;

import app.ui.adapter.DataAdapter;
import app.ui.adapter.ItemViewHolder;

/*营业审核*/
public class BusinessAuditsAdapter extends DataAdapter<BusinessAuditsData> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every viewType gets the same row layout, and the holder is given this adapter.
        return new BusinessAuditsViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(LayoutRes.dialog_businessaudits,parent,false),this);
    }

    public class BusinessAuditsViewHolder extends ItemViewHolder{
        /**
         * Both views are looked up once in the constructor and reused on every bind.
         */
        public final TextView titleView;
        public final ImageView imageView;

        @Override
        public void onBind(Object o, int position) {
            BusinessAuditsData item = (BusinessAuditsData) o;
            // Audit type 1 gets the tishi icon; every other value, including 0, gets the jingao
            // icon.
            if(item.getAudit_Type() == 1)
                imageView.setImageResource(ResourceIds.tishi);
            else
                imageView.setImageResource(ResourceIds.jingao);
            titleView.setText(item.getAudit_Notify());
        }

        public BusinessAuditsViewHolder(View view, DataAdapter<BusinessAuditsData> adapter) {
            super(view, adapter);
            titleView = view.findViewById(ViewIds.tv_title);
            // The icon is found through the tv_image id even though it is an ImageView.
            imageView = view.findViewById(ViewIds.tv_image);
        }
    }
}
