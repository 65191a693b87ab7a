/*
 * Lists people counts as buttons and highlights the one at selectedPosition. Selection here lives
 * only in that adapter field, not in the People beans. onBind compares the field with each row's
 * position to choose its style.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.main.bean.People;

import app.ui.adapter.DataAdapter;
import app.ui.adapter.ItemViewHolder;
import app.res2.ColorRes;
import app.res2.DrawableRes;
import app.res2.LayoutIds;
import app.res2.ViewIds;

public class PeopleTypeAdapter extends DataAdapter {

    /**
     * -1 means nothing is selected yet, so no position matches in onBind and every row draws
     * unhighlighted.
     */
    public int selectedPosition = -1;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PeopleViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.recyclerview_item_people_type, parent, false),this);
    }

    public class PeopleViewHolder extends ItemViewHolder {

        public final TextView bottomView;

        public PeopleViewHolder(View itemView, DataAdapter<People> adapter) {
            super(itemView,adapter);
            this.bottomView = itemView.findViewById(ViewIds.tv_people_bottom);
        }

        @Override
        public void onBind(Object data, int position) {
            People people = (People) data;
            bottomView.setText(people.getNum()+"");
            // The matching row gets button_js with white text, and every other row gets bg_gray
            // with black text. Both are set on each bind, so a recycled view never keeps the wrong
            // style.
            if (selectedPosition == position) {
                bottomView.setBackgroundResource(DrawableRes.button_js);
                bottomView.setTextColor(getContext().getResources().getColor(ColorRes.white));
            } else {
                bottomView.setTextColor(getContext().getResources().getColor(ColorRes.black));
                bottomView.setBackgroundResource(DrawableRes.bg_gray);
            }
        }

    }

    /**
     * Both the old and new rows are rebound so the old one loses its highlight. notifyItemChanged
     * only schedules the rebind, so by the time onBind runs it already sees the new
     * selectedPosition assigned below.
     */
    public void selectPosition(int pos) {
        notifyItemChanged(selectedPosition);
        notifyItemChanged(pos);
        selectedPosition = pos;
    }
}
