/*
 * Shows a list of menu images whose items are drawable resource ids. onCreateViewHolder inflates
 * each cell and MainMenuViewHolder.onBind puts the item's id on the cell's ImageView.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.DataAdapter;
import app.ui.adapter.ItemViewHolder;
import app.res2.LayoutIds;
import app.res2.ViewIds;

public class MainMenuAdapter extends DataAdapter<Integer> {
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(LayoutIds.recyclerview_main, viewGroup, false);
        return new MainMenuViewHolder(view, this);
    }

    public class MainMenuViewHolder extends ItemViewHolder<Integer> {

        public final ImageView imageView;

        public MainMenuViewHolder(@NonNull View itemView, DataAdapter<Integer> adapter) {
            super(itemView, adapter);
            imageView = itemView.findViewById(ViewIds.main_image);
        }

        @Override
        public void onBind(Integer res, int pos) {
            // Each item must be a drawable resource id; a null Integer would fail here when it is
            // unboxed.
            imageView.setImageResource(res);
        }
    }
}
