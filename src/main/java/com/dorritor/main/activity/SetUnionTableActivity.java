/*
 * Lets the user pick extra desks to send together with the current table's order. The grid shows
 * the shared PosOrderManager.posDesks list, and selection is stored on each PosDesksData's
 * isSelected flag. On confirm, posDesks is replaced with only the ticked desks, event 55 carries
 * isUnion back to SendCheckActivity, and the screen closes.
 */
package com.dorritor.main.activity;

import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorritor.common.CommonAppConfig;
import com.dorritor.common.activity.AbsActivity;
import com.dorritor.common.db.bean.PosDesksData;

import app.cache.PosOrderManager;
import app.dialog.DialogHelper;
import app.pos.common.event.EventMessage;
import app.res2.LayoutIds;
import app.res2.ViewIds;
import app.adapter.TwoTableUnionSetAdapter;
import app.desk.listener.PosUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SetUnionTableActivity extends AbsActivity {
    @BindView(ViewIds.set_union_table)
    public TextView set_union_table;
    @BindView(ViewIds.set_union_data)
    public RecyclerView set_union_data;
    @BindView(ViewIds.set_union_checkboxs)
    public CheckBox set_union_checkboxs;
    public String tableName;
    /**
     * Filled from the ticked desks each time the confirm button is pressed.
     */
    public List<PosDesksData> selectDesks = new ArrayList<>();
    public TwoTableUnionSetAdapter adapter;
    /**
     * Set before the dialog opens and read inside its callback as the event 55 payload.
     */
    public boolean isUnion = false;
    /**
     * When false, the select-all listener skips its loop once, then resets it to true.
     */
    public boolean applyCheckAll = true;

    @OnClick({ViewIds.set_union_back, ViewIds.set_union_ok})
    public void OnClick(View view) {
        if (!PosUtils.isTimeElapsedSinceLast()) {
            return;
        }

        int i = view.getId();
        if (i == ViewIds.set_union_back) {
            finish();
        } else if (i == ViewIds.set_union_ok) {
            // Cleared first so repeated presses do not add the same desks twice.
            selectDesks.clear();
            for (PosDesksData data : PosOrderManager.posDesks) {
                if (data.isSelected) selectDesks.add(data);
            }
            String html;
            if (selectDesks.size() == 0) {
                html = "您确认本次不关联桌台，只往 【" + tableName + "】桌下单吗？";
                isUnion = false;
            } else {
                isUnion = true;
                // The count includes the current table: two ticked desks give a total of 3.
                html = "您确认本次下单关联选择的桌台，共" + (selectDesks.size() + 1) + "桌一起下单吗？";
            }
            DialogHelper.showTips(this, "提示", html, 2, () -> {
                    // posDesks keeps only the ticked desks, so the shared list now holds exactly
                    // the desks to send with.
                    PosOrderManager.posDesks.clear();
                    for (PosDesksData data : selectDesks) {
                        PosOrderManager.posDesks.add(data);
                    }
                    selectDesks.clear();
                    selectDesks = null;
                    EventBus.getDefault().post(new EventMessage(55, isUnion));
                    finish();
            });
        }
    }

    @Override
    public void initData() {
        tableName = CommonAppConfig.getInstance().getTableName();
        String html = "当前桌台:<font><big><big>" + tableName + "</big></big></font>";
        
        set_union_table.setText(Html.fromHtml(html));
        set_union_checkboxs.setChecked(false);
        // Desks are laid out five per row.
        GridLayoutManager layoutManager = new GridLayoutManager(context,5);
        set_union_data.setLayoutManager(layoutManager);
        SimpleItemAnimator animator = (SimpleItemAnimator) set_union_data.getItemAnimator();
        // Turns off the change animation so toggled cells update without a fade.
        animator.setSupportsChangeAnimations(false);
        adapter = new TwoTableUnionSetAdapter();
        // The adapter shares the posDesks list itself, so flags set in the listeners appear in the
        // grid after notifyDataSetChanged.
        adapter.items = PosOrderManager.posDesks;
        adapter.notifyDataSetChanged();
        set_union_data.setAdapter(adapter);
        adapter.clickListener = (data, position) -> {
            // If select-all is ticked, the flag is cleared so the synchronous callback from
            // setChecked(false) skips clearing every desk; if it is unticked, setChecked changes
            // nothing and the flag stays true.
            applyCheckAll = !set_union_checkboxs.isChecked();
            set_union_checkboxs.setChecked(false);
            data.isSelected = !data.isSelected;
            adapter.notifyDataSetChanged();
        };
        // Ticking or unticking select-all sets every desk in posDesks to that state, unless a row
        // click cleared applyCheckAll just before.
        set_union_checkboxs.setOnCheckedChangeListener((compoundButton, b) -> {
            if (applyCheckAll) {
                for (PosDesksData data : PosOrderManager.posDesks) {
                    data.isSelected = b;
                }
                adapter.notifyDataSetChanged();
            }
            applyCheckAll = true;
        });
    }

    /**
     * No events are handled here.
     */
    @Override
    public void onEventMessage(EventMessage event) {

    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_set_union_table;
    }
}
