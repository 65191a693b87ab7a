/*
 * Backs a reorderable grid of payment items. Real items get a button background plus click,
 * long-click and drag listeners, while EmptyPayItem slots get a plain bordered cell with none. A
 * long click records dragFrom and starts a drag. As the drag enters another cell, the list is
 * reordered, saved to shared preferences and redrawn, and the shifted cells are animated. Cells
 * come from the activity's builder and are recycled through SortItemViewHolder.
 */
package app.cashier.sort;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;

import com.dorsaza.synthpayplugin.SynthPayPluginActivity;

import java.util.ArrayList;

import org.json.JSONArray;

import app.cashier.sort.model.ActivityPayItem;
import app.cashier.sort.model.EmptyPayItem;
import app.cashier.sort.model.PayItem;
import app.cashier.sort.style.ButtonDrawables;
import app.cashier.sort.style.UiColors;

public class SortAdapter extends BaseAdapter {

    public final SynthPayPluginActivity activity;
    /**
     * Position of the item being dragged; set on long click and moved along with the item at each
     * drag step.
     */
    public int dragFrom;
    /**
     * Filled from the constructor's list by addAll, so reordering changes this list and not the
     * caller's.
     */
    public ArrayList items = new ArrayList();

    public SortAdapter(SynthPayPluginActivity activity, ArrayList items) {
        this.activity = activity;
        this.items.addAll(items);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return (PayItem) items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        SortItemViewHolder holder;

        PayItem item = (PayItem) items.get(position);

        if (view == null) {
            // A new cell comes from the activity's builder; its icon and label are looked up once
            // and cached in the holder.
            view = SynthPayPluginActivity.buildContentViewOf(this.activity);

            holder = new SortItemViewHolder(this, null);
            // icon and label view ids of the item layout
            holder.icon = view.findViewById(7340037);
            holder.label = view.findViewById(7340038);

            view.setTag(holder);
        } else {
            holder = (SortItemViewHolder) view.getTag();
        }

        // Each branch sets background, bitmap, text and all three listeners, because a recycled
        // cell may last have shown the other kind of item.
        if (item instanceof EmptyPayItem) {
            GradientDrawable border = new GradientDrawable();
            border.setColor(UiColors.colorDivider);
            GradientDrawable background = new GradientDrawable();
            background.setColor(UiColors.colorWhite);
            LayerDrawable bd = new LayerDrawable(new Drawable[]{border, background});
            // Layer 1, the white fill, is inset one pixel at the right and bottom, so the divider
            // colour shows as a 1px line on those two edges only, forming grid lines between
            // cells.
            bd.setLayerInset(1, 0, 0, 1, 1);
            view.setBackground(bd);

            holder.icon.setImageBitmap(null);
            holder.label.setText("");

            view.setOnDragListener(null);
            view.setOnLongClickListener(null);
            view.setOnClickListener(null);
        } else {
            view.setBackground(ButtonDrawables.buildButtonDrawable());
            holder.icon.setImageBitmap(item.getIcon());
            holder.label.setText(item.getName());

            // Listeners capture the position at bind time; notifyDataSetChanged after a move
            // rebinds the cells, which gives them their new positions.
            view.setOnDragListener(new SortItemDragListener(this, position));
            view.setOnLongClickListener(new SortItemLongClickListener(this, position, item));
            view.setOnClickListener(new SortItemClickListener(this, item));
        }

        return view;
    }

    /**
     * Stores the current order, skipping EmptyPayItem slots; every other item is cast to
     * ActivityPayItem and written as payData and channel joined with no separator, e.g. payData
     * "x" and channel "y" give "xy".
     */
    public final void saveOrder() {
        JSONArray list = new JSONArray();
        for (PayItem action : (ArrayList<PayItem>) this.items) {
            if (!(action instanceof EmptyPayItem)) {
                ActivityPayItem tsAction = (ActivityPayItem) action;
                // tranData, channel
                list.put(String.valueOf(tsAction.payData) + tsAction.channel);
            }
        }
        // Saved as a JSON array string under casher_sort in the private trans_sort preferences;
        // apply writes asynchronously.
        this.activity.getSharedPreferences("trans_sort", Context.MODE_PRIVATE).edit()
                .putString("casher_sort", list.toString()).apply();
    }

    /**
     * Slides each cell between from and to in from its old slot, assuming three columns. Moving up
     * animates to+1 through from: each cell comes from one cell left, except a column-0 cell,
     * which comes from two cells right and one row up, the end of the previous row. Moving down
     * animates from through to-1: each cell comes from one cell right, except a column-2 cell,
     * which comes from two cells left and one row down. For example, from 5 to 1 animates 5, 4, 3
     * and 2, and cell 3 starts at position 2's slot.
     */
    public final void animateShift(int from, int to) {
        if (from == to) {
            return;
        }
        if (from > to) {
            for (int i = from; i > to; i--) {
                Animation animation;
                if (i % 3 == 0) {
                    animation = new TranslateAnimation(
                            Animation.RELATIVE_TO_SELF, 2, Animation.RELATIVE_TO_SELF, 0,
                            Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0);
                } else {
                    animation = new TranslateAnimation(
                            Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0,
                            Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
                }
                animation.setDuration(300);
                // getChildAt counts only visible children, so the adapter position is offset by
                // the first visible position; position 7 with first visible 3 is child 4.
                View view = this.activity.gridView.getChildAt(i - this.activity.gridView.getFirstVisiblePosition());
                view.clearAnimation();
                view.startAnimation(animation);
            }
        } else {
            for (int i = from; i < to; i++) {
                Animation animation;
                if (i % 3 == 2) {
                    animation = new TranslateAnimation(
                            Animation.RELATIVE_TO_SELF, -2, Animation.RELATIVE_TO_SELF, 0,
                            Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
                } else {
                    animation = new TranslateAnimation(
                            Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0,
                            Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
                }
                animation.setDuration(300);
                // Same offset as in the upward case; each slide lasts 300ms.
                View view = this.activity.gridView.getChildAt(i - this.activity.gridView.getFirstVisiblePosition());
                view.clearAnimation();
                view.startAnimation(animation);
            }
        }
    }

}
