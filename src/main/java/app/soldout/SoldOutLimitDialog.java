package app.soldout;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.dorritor.bestech_cloudpos.R;
import com.dorritor.common.bean.DoSoldOutListBean;
import com.dorritor.common.db.bean.EatPhasesData;
import com.dorritor.common.db.bean.PosFoodsData;
import com.dorritor.common.db.dao.EatPhasesDataDao;
import com.dorritor.common.util.MyDialog;
import com.dorritor.common.util.ToastUtil;

import app.common.callback.PairConsumer;
import app.common.callback.TripleConsumer;

import java.util.ArrayList;
import java.util.List;

/**
 * The sold-out dialogs of a dish: its state for one meal period (sold out, type 0, or limited to
 * a number of portions, type 2), and the choice among the sizes of a dish sold in several sizes.
 */
public class SoldOutLimitDialog {
    /**
     * The one sold-out dialog on screen.
     */
    public static MyDialog dialog;

    /**
     * Shows the dialog for one dish and hands the chosen record (the limit, and the count sold so
     * far from the loaded list), the type and the meal period to the callback. limitOnly hides the
     * plain sold-out choice, for dates other than the business date.
     */
    public static void showSoldOutLimitDialog(Context context, DoSoldOutListBean soldOutData, String title, String foodName,
            String phaseName, boolean limitOnly,
            TripleConsumer<DoSoldOutListBean.DoSoldOutList, Integer, EatPhasesData> callback) {
        // Only one sold-out dialog may be on screen. The click handlers below reach it through the
        // static field, so an earlier one still showing is cancelled before the field is replaced.
        if (dialog != null && dialog.isAlertShowing()) {
            dialog.cancel();
        }
        dialog = new MyDialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_sold_out_limit, null);
        dialog.showEditTextDialog("", view, "", "");
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        ((TextView) view.findViewById(R.id.tv_name)).setText(foodName);
        RadioButton soldOut = view.findViewById(R.id.rb_sold_out);
        RadioButton limited = view.findViewById(R.id.rb_limited);
        EditText limitEdit = view.findViewById(R.id.et_limit);
        if (limitOnly) {
            soldOut.setVisibility(View.GONE);
        }
        // Limited is preselected. When limitOnly hides the sold-out button, the type sent is
        // therefore always 2.
        limited.setChecked(true);

        List<EatPhasesData> phases = new EatPhasesDataDao(context).getDataList();
        List<String> names = new ArrayList<>();
        // Stays 0 when no meal period has the given name, so the first period is preselected.
        int selected = 0;
        // Each period adds exactly one name, so a spinner position is also an index into phases at
        // the enter button.
        for (EatPhasesData phase : phases) {
            if (phase.getEAT_PHASENAME().equals(phaseName)) {
                selected = names.size();
            }
            names.add(phase.getEAT_PHASENAME());
        }
        Spinner phaseSpinner = view.findViewById(R.id.sp_phase);
        phaseSpinner.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, names));
        phaseSpinner.setSelection(selected);

        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> dialog.cancel());
        view.findViewById(R.id.btn_enter).setOnClickListener(v -> {
            // With no periods the spinner has no selection, and phases.get would be given an
            // invalid position.
            if (phases.isEmpty()) {
                ToastUtil.show("没有可选的餐段!");
                return;
            }
            EatPhasesData phase = phases.get(phaseSpinner.getSelectedItemPosition());
            DoSoldOutListBean.DoSoldOutList record = new DoSoldOutListBean.DoSoldOutList();
            // The new record takes only the count sold so far from the loaded list. The limit
            // comes from the field, and with no loaded match the sold count keeps the bean's
            // default.
            DoSoldOutListBean.DoSoldOutList loaded = find(soldOutData, foodName, phase.getEAT_PHASENAME());
            if (loaded != null) {
                record.setSold_Num(loaded.getSold_Num());
            }
            int type = soldOut.isChecked() ? 0 : 2;
            if (type == 2) {
                // Only a limit of type 2 reads the field. Empty or unparsable text keeps the
                // dialog open with the same message, and fractions such as "1.5" are taken as they
                // are.
                String limit = limitEdit.getText().toString();
                if (TextUtils.isEmpty(limit)) {
                    ToastUtil.show("请输入限量份数!");
                    return;
                }
                try {
                    record.setLimited_Num(Double.parseDouble(limit));
                } catch (NumberFormatException e) {
                    ToastUtil.show("请输入限量份数!");
                    return;
                }
            }
            // Cancelled before the callback, so the callback can open a new dialog into the static
            // field without it being cancelled here.
            dialog.cancel();
            callback.accept(record, type, phase);
        });
        // The dialog closes only through the cancel button or a valid enter.
        dialog.setCancelable(false);
    }

    /**
     * Returns the first record that matches both the dish name and the meal period, or null when
     * there is no list or no match. foodName and phaseName must not be null.
     */
    public static DoSoldOutListBean.DoSoldOutList find(DoSoldOutListBean soldOutData, String foodName, String phaseName) {
        if (soldOutData == null || soldOutData.getDoSoldOutList() == null) {
            return null;
        }
        for (DoSoldOutListBean.DoSoldOutList item : soldOutData.getDoSoldOutList()) {
            if (foodName.equals(item.getEat_XFNAME()) && phaseName.equals(item.getEAT_PHASENAME())) {
                return item;
            }
        }
        return null;
    }

    /**
     * A tap on one size sets that size alone (action 1).
     */
    public static void onAddItemClick(List<PosFoodsData> current, PairConsumer onAction, PosFoodsData food, int position) {
        // The caller's own list is emptied and handed back as the payload. Like the two methods
        // below, this needs the static dialog to be set.
        current.clear();
        current.add(food);
        dialog.cancel();
        onAction.accept(1, current);
    }

    /**
     * Lifts the sold-out state of every size (action 2).
     */
    public static void onAddAllItemsClick(List<PosFoodsData> current, List<PosFoodsData> sizes, PairConsumer onAction, View view) {
        // Every size is copied in, so the list ends up equal to sizes.
        current.clear();
        current.addAll(sizes);
        dialog.cancel();
        onAction.accept(2, current);
    }

    /**
     * Marks every size of the dish sold out (action 3).
     */
    public static void onAddItemWithSidesClick(List<PosFoodsData> current, PosFoodsData dish, List<PosFoodsData> sizes,
            PairConsumer onAction, View view) {
        current.clear();
        current.addAll(sizes);
        dialog.cancel();
        onAction.accept(3, current);
    }
}
