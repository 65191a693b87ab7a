/*
 * Lists modifier options, each a name plus an optional surcharge, and toggles their selection.
 * selectItem flips the tapped item's flag. For the group titled "上菜速度" (serving speed) it first
 * clears the previously selected item, so that group allows one choice while other titles allow
 * several. onBind also updates selectedPosition from the selected rows it draws.
 */
package app.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.common.db.bean.EatMasListData;

import app.text.AppUtils;
import app.ui.adapter.DataAdapter;
import app.ui.adapter.ItemViewHolder;
import app.res2.ColorRes;
import app.res2.LayoutIds;
import app.res2.ViewIds;

public class TasteAdapter extends DataAdapter<EatMasListData> {

  public int selectedPosition;

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
    View view = LayoutInflater.from(viewGroup.getContext())
        .inflate(LayoutIds.recyclerview_item_mas, viewGroup, false);
    return new TasteViewHolder(view, this);
  }

  public void selectItem(int pos, String title) {
    // title must not be null. Only this exact title clears the previous selection.
    if (title.equals("上菜速度")) {
      items.get(selectedPosition).isSelected = false;
      notifyItemChanged(selectedPosition);
    }
    // Under the speed title, tapping the already selected item clears it above and then sets it
    // again here, so it stays selected. Under other titles, a second tap deselects it.
    items.get(pos).isSelected = !items.get(pos).isSelected();
    selectedPosition = pos;
    notifyItemChanged(pos);
  }

  public class TasteViewHolder extends ItemViewHolder<EatMasListData> {

    public final TextView nameText;

    public final RelativeLayout optionLayout;

    public TasteViewHolder(@NonNull View itemView, DataAdapter<EatMasListData> adapter) {
      super(itemView, adapter);
      nameText = itemView.findViewById(ViewIds.mas_name);

      optionLayout = itemView.findViewById(ViewIds.layout_mas);
    }

    @Override
    public void onBind(EatMasListData data, int pos) {
      String addPrice = "";
      if (data.isIs_AddMoney()) {
        // For example, an add-on price of 2 appends "+2" to the option name.
        addPrice = AppUtils.newBuilder("+").append(data.getMas_Price()).toString();
      }
      nameText.setText(data.getMas_Name() + addPrice);
      if (data.isSelected()) {
        // selectedPosition follows the last selected row bound, so it depends on which rows have
        // been drawn.
        selectedPosition = pos;
      }
      optionLayout.setBackgroundResource(data.isSelected() ? ColorRes.app_text_qrcode : ColorRes.white);
      nameText.setTextColor(data.isSelected() ? Color.WHITE : Color.parseColor("#333333"));
    }
  }
}
