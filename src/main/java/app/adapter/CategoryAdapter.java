/*
 * Renders category rows as a single-selection list. onCreateViewHolder inflates each row and
 * CategoryViewHolder.onBind draws the name, count and selected styling from the item's own flag.
 * selectCategory moves the selection by clearing the flag at selectedPosition, setting it at the
 * new position and refreshing both rows, so the flags on the items are what the rows display.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.common.db.bean.EatMasKindsData;

import app.ui.adapter.DataAdapter;
import app.ui.adapter.ItemViewHolder;
import app.res2.ColorRes;
import app.res2.LayoutIds;
import app.res2.ViewIds;

public class CategoryAdapter extends DataAdapter<EatMasKindsData> {

  /**
   * Index of the item currently flagged as selected. It starts at 0, so the first selectCategory
   * call needs a non-empty list.
   */
  public int selectedPosition;

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
    View view = LayoutInflater.from(viewGroup.getContext())
        .inflate(LayoutIds.recyclerview_left_msa, viewGroup, false);
    return new CategoryViewHolder(view, this);
  }

  public void selectCategory(int pos) {
    // The old row is cleared before the new one is set, so calling with pos equal to
    // selectedPosition ends with that item still selected.
    items.get(selectedPosition).isSelected = false;
    notifyItemChanged(selectedPosition);
    items.get(pos).isSelected = true;
    notifyItemChanged(pos);
    selectedPosition = pos;
  }

  public class CategoryViewHolder extends ItemViewHolder<EatMasKindsData> {

    public final TextView nameText;

    public final TextView countText;

    public final RelativeLayout leftLayout;

    public final View selectedBg;

    public CategoryViewHolder(@NonNull View itemView, DataAdapter<EatMasKindsData> adapter) {
      super(itemView, adapter);

      nameText = itemView.findViewById(ViewIds.tv_title);

      leftLayout = itemView.findViewById(ViewIds.layout_left);

      selectedBg = itemView.findViewById(ViewIds.msg_left_bg);

      countText = itemView.findViewById(ViewIds.mas_tvCount);

    }


    @Override
    public void onBind(EatMasKindsData data, int pos) {
      nameText.setText(data.getMasKind_Name());
      countText.setText(data.getCount() + "");
      // A selected row gets a white background and the visible marker view, and any other row gets
      // the other colour with the marker gone.
      leftLayout.setBackgroundResource(data.isSelected() ? ColorRes.white : ColorRes.color_109);
      selectedBg.setVisibility(data.isSelected() ? View.VISIBLE : View.GONE);
      // The count badge shows only for counts above zero, so 0 or a negative count hides it.
      countText.setVisibility(data.getCount() > 0 ? View.VISIBLE : View.GONE);

    }
  }

}
