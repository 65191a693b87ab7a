/*
 * Shows the choices of a set meal as two kinds of rows, picked by each item's viewType. Type 0 is
 * a group header that gives the minimum and maximum portions, and any other type is an option row
 * with a quantity and add and remove buttons. Taps on an option change the TcOrderData item
 * directly and then refresh that row, so the items themselves hold the selection and quantity.
 * Items counted per person step by Setmeal_Number, and all others step by one.
 */
package app.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.common.db.bean.TcOrderData;

import app.text.AppUtils;
import app.dialog.DecimalMath;
import app.ui.adapter.DataAdapter;
import app.ui.adapter.ItemViewHolder;
import app.res2.LayoutIds;
import app.res2.ViewIds;

import java.text.DecimalFormat;

public class PackageMealAdapter extends DataAdapter<TcOrderData> {


    /**
     * Shared by every option row and exposed through getFormatter; it shows up to three decimals
     * without trailing zeros.
     */
    public DecimalFormat formatter=new DecimalFormat("###.###");

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type i comes from getItemViewType, so an item with viewType 0 gets the header
        // layout.
        if (i == 0) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(LayoutIds.recyclerview_ym_tc_big_sort, viewGroup, false);
            return new MealGroupViewHolder(view, this);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(LayoutIds.recyclerview_ym_tc_small_sort, viewGroup, false);
            return new MealOptionViewHolder(view, this);
        }
    }


    public class MealGroupViewHolder extends ItemViewHolder<TcOrderData> {


        public final TextView titleText;


        public MealGroupViewHolder(@NonNull View itemView, DataAdapter<TcOrderData> adapter) {
            super(itemView, adapter);
            titleText = itemView.findViewById(ViewIds.tv_title);
        }

        @Override
        public void onBind(TcOrderData tcOrderData, int pos) {

            // For example, a name N with Select_Number 1 and Count_Number 3 shows "N(最少选1份
            // 最多选3份)", meaning at least 1 and at most 3 portions.
            titleText
                    .setText(tcOrderData.getFoodSetmeal_Name() + "(最少选" + tcOrderData.getSelect_Number() + "份 最多选" + tcOrderData.getCount_Number() + "份)");
        }

    }

    public class MealOptionViewHolder extends ItemViewHolder<TcOrderData> {

        public TextView nameText;
        public TextView numText;
        public ImageView removeButton;
        public ImageView addButton;

        public MealOptionViewHolder(@NonNull View itemView, DataAdapter<TcOrderData> adapter) {
            super(itemView, adapter);

            nameText = itemView.findViewById(ViewIds.tc_cai_item_name);
            numText = itemView.findViewById(ViewIds.ym_text_num);
            removeButton = itemView.findViewById(ViewIds.imageView_remove);
            addButton = itemView.findViewById(ViewIds.imageView_add);

        }


        @Override
        public void onBind(TcOrderData tcOrderData, int pos) {

            nameText.setText(tcOrderData.getFoodSetmeal_Name() + "/" + tcOrderData.getFood_Size());
            numText.setText(AppUtils.newBuilder("x").append(formatter.format(tcOrderData.getFoodSetmeal_Number())).toString());
            // setFlags replaces every paint flag, so clearing with 0 also removes the strike from
            // a recycled row. It also drops anti-aliasing, which is why that is turned back on
            // below.
            if (tcOrderData.isIs_SoldOut()) {
                nameText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                numText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                nameText.getPaint().setFlags(0);
                numText.getPaint().setFlags(0);
            }
            nameText.getPaint().setAntiAlias(true);
            numText.getPaint().setAntiAlias(true);

            // A selected row shows the bare quantity, replacing the "x" text set above. An
            // unselected row hides the quantity and the remove button.
            if (tcOrderData.isIs_Selected()) {
                numText.setText(formatter.format(tcOrderData.getFoodSetmeal_Number()) + "");
                removeButton.setVisibility(View.VISIBLE);
                numText.setVisibility(View.VISIBLE);
            } else {
                numText.setVisibility(View.GONE);
                numText.setText("");
                removeButton.setVisibility(View.GONE);
            }

            // Items flagged Ym_dc get no add button, so they cannot be added from this row.
            if (tcOrderData.isYm_dc()) {
                addButton.setVisibility(View.GONE);
            } else {
                addButton.setVisibility(View.VISIBLE);
            }
            addButton.setOnClickListener(view -> {
                // The remove button's visibility stands in for the selected state. The first tap
                // only selects the option at its current quantity, and later taps raise it.
                if (removeButton.getVisibility() == View.GONE) {
                    tcOrderData.setIs_Selected(true);
                } else {
                    if (tcOrderData.isIs_CountByPerson()) {
                        // For example, quantity 2 with Setmeal_Number 2 becomes 4.
                        tcOrderData.setFoodSetmeal_Number(tcOrderData.getFoodSetmeal_Number() + tcOrderData.getSetmeal_Number());
                    } else {
                        tcOrderData.setFoodSetmeal_Number(tcOrderData.getFoodSetmeal_Number() + 1);
                    }
                }
                // Only this row is refreshed, using the position captured when it was bound.
                notifyItemChanged(pos);
            });
            removeButton.setOnClickListener(view -> {

                if (tcOrderData.isIs_CountByPerson()) {
                    // For example, 4 minus 2 leaves 2 and stays selected, while 2 minus 2 gives 0,
                    // so the option is deselected and reset to Setmeal_Number for the next
                    // selection.
                    double t = DecimalMath.sub(tcOrderData.getFoodSetmeal_Number(), tcOrderData.getSetmeal_Number());
                    if (t <= 0) {
                        tcOrderData.setIs_Selected(false);
                        tcOrderData.setFoodSetmeal_Number(tcOrderData.getSetmeal_Number());
                    } else {
                        tcOrderData.setFoodSetmeal_Number(t);
                    }
                } else {
                    // At exactly 1, or below 1, the option is deselected and reset to 1. Otherwise
                    // it drops by one, so 3 becomes 2.
                    if (tcOrderData.getFoodSetmeal_Number() == 1 || tcOrderData.getFoodSetmeal_Number() - 1 < 0) {
                        tcOrderData.setIs_Selected(false);
                        tcOrderData.setFoodSetmeal_Number(1);
                    } else {
                        tcOrderData.setFoodSetmeal_Number(tcOrderData.getFoodSetmeal_Number() - 1);
                    }
                }
                notifyItemChanged(pos);
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Returns the item's own viewType, which onCreateViewHolder uses to choose between the
        // header and option layouts.
        TcOrderData data = items.get(position);
        return data.viewType;
    }

    public static DecimalFormat getFormatter(PackageMealAdapter mealAdapter) {
        return mealAdapter.formatter;
    }
}
