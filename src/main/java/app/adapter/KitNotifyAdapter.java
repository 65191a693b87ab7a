/*
 * Lists notification entries, each with a name and an icon chosen by its type, and passes a tap on
 * a row to itemClickListener. Rows are inflated in onCreateViewHolder and filled in
 * KitNotifyViewHolder.onBind, which also sets a click handler bound to the row's current item.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.common.db.bean.KitUpDiyNotifiesData;

import app.common.callback.ValueCallback;
import app.ui.adapter.DataAdapter;
import app.ui.adapter.ItemViewHolder;
import app.res2.DrawableIds;
import app.res2.LayoutIds;
import app.res2.ViewIds;

public class KitNotifyAdapter extends DataAdapter<KitUpDiyNotifiesData> {

    /**
     * Assigned by the owner of the adapter; while it is null, taps on rows do nothing.
     */
    public ValueCallback<KitUpDiyNotifiesData> itemClickListener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(LayoutIds.layout_kit_diy_notify_item, viewGroup, false);
        return new KitNotifyViewHolder(view, this);
    }

    public class KitNotifyViewHolder extends ItemViewHolder<KitUpDiyNotifiesData> {
        public final ImageView iconView;
        public final TextView nameText;
        public final View rootView;

        public KitNotifyViewHolder(@NonNull View itemView, DataAdapter<KitUpDiyNotifiesData> adapter) {
            super(itemView, adapter);
            iconView = itemView.findViewById(ViewIds.img_icon);
            nameText = itemView.findViewById(ViewIds.tv_notify_name);
            rootView = itemView;
        }

        @Override
        public void onBind(KitUpDiyNotifiesData kitNotify, int pos) {
            nameText.setText(kitNotify.getUpNotify_Name());
            // Types 1, 2 and 3 each map to their own drawable; for any other type this method sets
            // no icon.
            if (kitNotify.getUpNotify_Type() == 1) {
                iconView.setImageDrawable(getContext().getResources().getDrawable(DrawableIds.icon_zh));
            } else if (kitNotify.getUpNotify_Type() == 2) {
                iconView.setImageDrawable(getContext().getResources().getDrawable(DrawableIds.icon_xiaopiao));
            } else if (kitNotify.getUpNotify_Type() == 3) {
                iconView.setImageDrawable(getContext().getResources().getDrawable(DrawableIds.icon_tv));
            }


            // The listener is read at click time, so one assigned after binding still receives
            // taps, and the lambda hands over the item bound in this call.
            rootView.setOnClickListener(view -> {
                if (itemClickListener != null) {
                    itemClickListener.accept(kitNotify);
                }
            });
        }

    }

}
