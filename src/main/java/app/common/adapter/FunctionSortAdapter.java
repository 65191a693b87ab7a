/*
 * Lists function entries in two styles, large group headers and small items, chosen for each row
 * from the item's viewType value. The RecyclerView asks getItemViewType first. onCreateViewHolder
 * then inflates the matching layout and wraps it in the matching holder, whose onBind fills a
 * title and an icon from the item.
 */
package app.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.common.bean.Function_Name;

import app.core.LayoutRes;
import app.core.ViewIds;
import app.ui.adapter.DataAdapter;
import app.ui.adapter.ItemViewHolder;

public class FunctionSortAdapter extends DataAdapter<Function_Name> {

    // ================= ViewHolder =================
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        // Only viewType 1 gets the large layout. Any other value, including 0, falls through to
        // the small layout.
        if (viewType == 1) { // 大分组
            view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.function_big_sort, parent, false);
            return new BigSortViewHolder(view,this);
        } else { // 小分组
            view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.function_small_sort, parent, false);
            return new SmallSortViewHolder(view,this);
        }
    }


    @Override
    public int getItemViewType(int position) {
        // The type is stored on each data item, so a list mixing headers and entries needs no
        // separate index of which rows are headers.
        return items.get(position).viewType;
    }



    // ================= 大分组 ViewHolder =================
    public class BigSortViewHolder extends ItemViewHolder {
        public final TextView titleView;
        public final ImageView iconView;


        /**
         * The title and icon views are looked up once at creation, so each rebind only sets text
         * and an image.
         */
        public BigSortViewHolder(View itemView,DataAdapter<Function_Name> adapter) {
            super(itemView,adapter);
            titleView = itemView.findViewById(ViewIds.function_title);
            iconView = itemView.findViewById(ViewIds.function_image);
        }

        @Override
        public void onBind(Object item, int position) {
            Function_Name data = (Function_Name) item;
            titleView.setText(data.getTitle_name());
            // The item's image value is passed as a drawable resource id.
            iconView.setImageResource(data.getImage_name());
        }
    }

    // ================= 小分组 ViewHolder =================
    public class SmallSortViewHolder extends ItemViewHolder {
        public TextView titleView;
        public ImageView iconView;

        public SmallSortViewHolder(View itemView,DataAdapter<Function_Name> adapter) {
            super(itemView,adapter);
            // The adapter is stored again here after the superclass constructor has already
            // received it.
            this.adapter = adapter;
            titleView = itemView.findViewById(ViewIds.function_msg);
            iconView = itemView.findViewById(ViewIds.function_msg_image);
        }

        @Override
        public void onBind(Object item, int position) {
            Function_Name data = (Function_Name) item;
            titleView.setText(data.getTitle_name());
            iconView.setImageResource(data.getImage_name());
        }
    }
}
