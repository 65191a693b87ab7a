package app.common.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.common.db.bean.ChhDepartKindsData;
import com.dorritor.common.db.bean.ChhDepartsData;

import app.ui.adapter.DataAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The kinds of kitchen departments, several to pick: tapping a kind picks or drops all of its
 * departments.
 */
public class ChhDepartAdapter extends DataAdapter<ChhDepartKindsData> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChoiceHolder<ChhDepartKindsData>(parent, this) {
            @Override
            public void onBind(ChhDepartKindsData item, int position) {
                show(item.getCHH_DEPARTKINDNAME(), item.isSelected());
                itemView.setOnClickListener(v -> {
                    // Toggles the kind, then forces every department to the kind's new state. That
                    // overwrites departments picked one by one.
                    item.setSelected(!item.isSelected());
                    if (item.getEatChhDeparts() != null) {
                        for (ChhDepartsData depart : item.getEatChhDeparts()) {
                            depart.setSelected(item.isSelected());
                        }
                    }
                    // Redraws only this row, using the position this holder was last bound with.
                    notifyItemChanged(position);
                });
            }
        };
    }

    /** The departments of the picked kinds. */
    public List<ChhDepartsData> getSelectedItem() {
        // Reads each department's own flag, not its kind's, so a department picked elsewhere
        // counts even if its kind is unpicked. Empty, never null, when there are no items.
        List<ChhDepartsData> selected = new ArrayList<>();
        if (items != null) {
            for (ChhDepartKindsData kind : items) {
                if (kind.getEatChhDeparts() == null) {
                    continue;
                }
                for (ChhDepartsData depart : kind.getEatChhDeparts()) {
                    if (depart.isSelected()) {
                        selected.add(depart);
                    }
                }
            }
        }
        return selected;
    }
}
