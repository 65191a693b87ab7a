/*
 * Shows desk-type tabs, each with a name and a count. Colors follow the position, not the item:
 * the first tab gets the highlight text color, two-line text and no color bar, while tabs 1 to 6
 * each get their own bar color and gray text.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.main.bean.TableType;

import app.ui.adapter.DataAdapter;
import app.ui.adapter.ItemViewHolder;
import app.res2.ColorRes;
import app.res2.LayoutIds;
import app.res2.ViewIds;

public class TableTypeAdapter extends DataAdapter<TableType> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TableTypeViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.recyclerview_item_table_type,parent,false),this);
    }

    public class TableTypeViewHolder extends ItemViewHolder<TableType> {

        public final TextView bottomText;
        public final View bgView;
        /**
         * Resolved once per holder in the constructor so that binds do not look the colors up
         * again.
         */
        public int colorTwo,colorThree,colorFour,colorFive,colorSix,colorSeven,colorEight,colorGray;

        public TableTypeViewHolder(View itemView,DataAdapter<TableType> adapter) {
            super(itemView,adapter);

            colorTwo = ContextCompat.getColor(getContext(),ColorRes.texttabel_two);
            colorThree = ContextCompat.getColor(getContext(),ColorRes.texttabel_three);
            colorFour = ContextCompat.getColor(getContext(),ColorRes.texttabel_four);
            colorFive = ContextCompat.getColor(getContext(),ColorRes.texttabel_five);
            colorSix = ContextCompat.getColor(getContext(),ColorRes.texttabel_six);
            colorSeven = ContextCompat.getColor(getContext(),ColorRes.texttabel_seven);
            colorEight = ContextCompat.getColor(getContext(),ColorRes.texttabel_eight);
            colorGray = ContextCompat.getColor(getContext(),ColorRes.BECBD0);

            bottomText = itemView.findViewById(ViewIds.tv_bottom);
            bgView = itemView.findViewById(ViewIds.table_bg);

        }

        @Override
        public void onBind(TableType item, int position) {
            // The one-line form "name(num)" is the default; position 0 replaces it with name and
            // count on separate lines.
            bottomText.setText(item.getTable_name()+"("+item.getTable_num()+")");
            bottomText.setTextColor(position == 0 ? colorTwo:colorGray);

            // For example position 3 gives the bar colorFive; positions past 6 set no bar color.
            switch (position){
                default:
                    break;
                case 0:
                    bottomText.setText(item.getTable_name()+"\n"+"("+item.getTable_num()+")");
                    bgView.setVisibility(View.GONE);
                    break;
                case 1:
                    bgView.setBackgroundColor(colorThree);
                    break;
                case 2:
                    bgView.setBackgroundColor(colorFour);
                    break;
                case 3:
                    bgView.setBackgroundColor(colorFive);
                    break;
                case 4:
                    bgView.setBackgroundColor(colorSix);
                    break;
                case 5:
                    bgView.setBackgroundColor(colorSeven);
                    break;
                case 6:
                    bgView.setBackgroundColor(colorEight);
                    break;
            }

        }


    }
}
