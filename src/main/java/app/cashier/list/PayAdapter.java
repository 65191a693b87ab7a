/*
 * Supplies one tile per PayAction in items to an adapter view. Each tile is a centred vertical
 * layout holding a 45dp icon above a 13dp label. A tile is built in code the first time and then
 * recycled through the PayItemViewHolder stored as its tag. Item ids are simply positions.
 */
package app.cashier.list;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.dorsaza.cashier.CasherView;

import app.desk.listener.PosUtils;
import app.cashier.list.payment.PayAction;

import java.util.ArrayList;
import java.util.List;

public class PayAdapter extends BaseAdapter {

    /**
     * Raw list whose elements are cast to PayAction on every read, so each element must implement
     * PayAction or getItem and getView throw ClassCastException.
     */
    public List items = new ArrayList<>();
    public final CasherView casherView;

    /**
     * The second argument is not stored; only casherView is kept, and it supplies the context for
     * every view built below.
     */
    public PayAdapter(CasherView context, PayAdapter ignored) {
        this.casherView = context;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return (PayAction) this.items.get(position);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        PayItemViewHolder holder;

        PayAction action = (PayAction) this.items.get(position);

        // A null view means there is nothing to recycle, so the whole tile tree and its holder are
        // built here; otherwise the holder is taken back from the view's tag.
        if (view == null) {
            holder = new PayItemViewHolder(this);

            LinearLayout wrapper = new LinearLayout(this.casherView.getContext());
            wrapper.setOrientation(LinearLayout.VERTICAL);
            wrapper.setGravity(Gravity.CENTER);
            wrapper.setBackground(CasherView.stateBackgroundOf(this.casherView));

            LinearLayout inner = new LinearLayout(this.casherView.getContext());
            inner.setOrientation(LinearLayout.VERTICAL);
            inner.setGravity(Gravity.CENTER);

            holder.icon = new ImageView(this.casherView.getContext());
            holder.icon.setScaleType(ScaleType.FIT_XY);
            // The icon is a fixed 45dp square converted to pixels, and FIT_XY stretches any bitmap
            // to fill it without keeping its aspect ratio.
            LayoutParams iconParams = new LayoutParams(PosUtils.dpToPxRounded(this.casherView.getContext(), 45), PosUtils.dpToPxRounded(this.casherView.getContext(), 45));
            inner.addView(holder.icon, iconParams);

            holder.label = new TextView(this.casherView.getContext());
            holder.label.setTextColor(Color.rgb(0x33, 0x33, 0x33));
            holder.label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            holder.label.setIncludeFontPadding(false);
            LayoutParams labelParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // A 6dp top margin keeps the label clear of the icon.
            labelParams.setMargins(0, PosUtils.dpToPxRounded(this.casherView.getContext(), 6), 0, 0);
            inner.addView(holder.label, labelParams);
            // The inner column is fixed at 120dp by 120dp and centred by the wrapper's gravity.
            wrapper.addView(inner, new LayoutParams(PosUtils.dpToPxRounded(this.casherView.getContext(), 120), PosUtils.dpToPxRounded(this.casherView.getContext(), 120)));

            // Keeping the holder on the tag lets recycled tiles skip the build and reuse the same
            // icon and label views.
            wrapper.setTag(holder);
            view = wrapper;
        } else {
            holder = (PayItemViewHolder) view.getTag();
        }

        // Binding runs for new and recycled tiles alike, so both fields are set every time,
        // otherwise a recycled tile would keep the previous action's icon or name.
        holder.icon.setImageBitmap(action.getIcon());
        holder.label.setText(action.getName());

        return view;
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

}
