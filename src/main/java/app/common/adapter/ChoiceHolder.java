package app.common.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorritor.bestech_cloudpos.R;

import app.core.DrawableIds;
import app.ui.adapter.DataAdapter;
import app.ui.adapter.ItemViewHolder;

/** A row of the single-choice lists: its text, highlighted while chosen. */
public class ChoiceHolder<T> extends ItemViewHolder<T> {

    public final TextView textView;

    public ChoiceHolder(ViewGroup parent, DataAdapter<T> adapter) {
        // attachToRoot is false because RecyclerView adds the row itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choice, parent, false), adapter);
        // The root of item_choice must be a TextView, or this cast throws.
        textView = (TextView) itemView;
    }

    public void show(String text, boolean chosen) {
        textView.setText(text);
        textView.setBackgroundResource(chosen ? DrawableIds.item_bg_selected : DrawableIds.item_bg_unselected);
    }
}
