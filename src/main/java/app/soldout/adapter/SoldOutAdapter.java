/*
 * Renders sold-out records as item_sold_out rows and turns clicks into sold-out change requests.
 * bindItem fills the checkbox, category, name, status and phase text, and wires a checkbox-area
 * click that flips the item's selection. It also wires a row click that either confirms a type
 * change in a dialog or opens the limit dialog, with confirmed changes posted as event 503
 * carrying a JSON payload. getSelectedItems collects the rows currently flagged, and prefix is
 * joined before every dialog title.
 */
package app.soldout.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dorritor.common.bean.DoSoldOutListBean;
import com.dorritor.common.db.bean.PosFoodsData;
import com.dorritor.common.util.JsonObjectBuilder;
import com.dorritor.setting.activity.SoldOutActivity;

import app.dialog.DialogHelper;
import app.ui.adapter.CachedViewHolder;
import app.ui.adapter.SingleLayoutAdapter;
import app.soldout.SoldOutLimitDialog;
import app.text.AppUtils;
import app.pos.common.event.EventMessage;
import app.common.callback.VoidAction;
import app.databinding3.ColorResources;
import app.core.LayoutRes;
import app.databinding3.ViewIds;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.sufficientlysecure.htmltextview.HtmlTextView;

public class SoldOutAdapter extends SingleLayoutAdapter {
    public String prefix = "";
    public boolean checkable = false;

    @Override
    public void bindItem(CachedViewHolder holder, Object obj, int position) {
        DoSoldOutListBean.DoSoldOutList bean = (DoSoldOutListBean.DoSoldOutList) obj;

        ((CheckBox) holder.getView(ViewIds.cb_item)).setChecked(bean.isSelected());

        ((TextView) holder.getView(ViewIds.tv_category)).setText(bean.getEat_XFKINDNAME());

        ((TextView) holder.getView(ViewIds.tv_name)).setText(bean.getEat_XFNAME());

        // Selected rows get the orange_FFF5DF background, others white, matching the checkbox
        // state set above.
        holder.getView(ViewIds.layout_root_1).setBackgroundResource(bean.isSelected() ? ColorResources.orange_FFF5DF : ColorResources.white);
        // Types 0 and 2 set the status text; any other type clears the recycled view's previous
        // text.
        if (bean.getSoldOut_Type() == 0) {
            ((TextView) holder.getView(ViewIds.tv_gqxl)).setText("沽清");
        } else if (bean.getSoldOut_Type() == 2) {
            ((HtmlTextView) holder.getView(ViewIds.tv_gqxl)).setText("" + bean.getLimited_Num());
            if (bean.getSold_Num() > 0) {
                String txt = bean.getLimited_Num() + "<font color=\"#FE1919\">" + " 售:" + bean.getSold_Num() + "</font>";
                ((HtmlTextView) holder.getView(ViewIds.tv_gqxl)).setHtml(txt);
            }
        } else {
            ((TextView) holder.getView(ViewIds.tv_gqxl)).setText("");
        }
        ((TextView) holder.getView(ViewIds.tv_sd)).setText(bean.getEAT_PHASENAME());

        // Only the checkbox area toggles selection. The flag lives on the bean, so it survives
        // recycling and is what getSelectedItems reads later.
        holder.getView(ViewIds.view_cb_item).setOnClickListener((v) -> {
            bean.setSelected(!bean.isSelected());
            notifyItemChanged(position);
        });

        // One builder per bind holds the row's id, name and category with an empty SoldOut_ID. The
        // click handlers below add fields to this same builder before building, so repeated
        // confirms on one binding reuse it.
        JsonObjectBuilder builder = new JsonObjectBuilder()
                .add("SoldOut_ID", "")
                .add("Eat_XFBMID", bean.getEat_XFBMID())
                .add("Eat_XFNAME", bean.getEat_XFNAME())
                .add("Eat_XFKINDNAME", bean.getEat_XFKINDNAME());

        // The new SoldOut_Type follows from the current one: 0 goes to 1, 2 goes through the limit
        // dialog, and every other value goes to 0.
        holder.itemView2.setOnClickListener(v -> {
            String titleText = "";
            String msgText = "";
            Context context = null;

            if (bean.getSoldOut_Type() == 0) {
                context = v.getContext();
                titleText = AppUtils.appendTwoStrings(new StringBuilder(), prefix, "沽清设置");
                msgText = AppUtils.newBuilder("您确定将菜品:").append(bean.getEat_XFNAME()).append("取消沽清吗？").toString();
                // Posting happens only inside this action, which is handed to showBlackDialog
                // along with the title and message.
                VoidAction action = () -> {
                    builder.add("SoldOut_Type", 1);
                    EventBus.getDefault().post(new EventMessage(503, builder.build()));
                };
                DialogHelper.showBlackDialog(context, titleText, msgText, action);

            } else if (bean.getSoldOut_Type() == 2) {
                // limited quantity: edited through the limit dialog instead of a confirmation
                PosFoodsData pfd = new PosFoodsData();
                pfd.setFood_Name(bean.getEat_XFNAME());
                pfd.setLimited_Num(bean.getLimited_Num());

                // The dialog callback supplies the chosen type, the new limit and the phase. The
                // row's own SoldOut_ID replaces the empty one, so the posted payload carries this
                // record's id together with the phase id and name.
                SoldOutLimitDialog.showSoldOutLimitDialog(v.getContext(), SoldOutActivity.latestSoldOutData, AppUtils.appendTwoStrings(new StringBuilder(), prefix, "沽清设置"), pfd.getFood_Name(), bean.getEAT_PHASENAME(), false, (sod, typeVal, ep) -> {
                    builder.add("SoldOut_Type", typeVal)
                            .add("Limited_Num", Double.valueOf(sod.getLimited_Num()))
                            .add("EAT_PHASEID", ep.getEAT_PHASEID())
                            .add("SoldOut_ID", bean.getSoldOut_ID())
                            .add("EAT_PHASENAME", ep.getEAT_PHASENAME());
                    EventBus.getDefault().post(new EventMessage(503, builder.build()));
                });

                return;
            } else {
                context = v.getContext();
                titleText = AppUtils.appendTwoStrings(new StringBuilder(), prefix, "沽清设置");
                msgText = AppUtils.newBuilder("您确定将菜品:").append(bean.getEat_XFNAME()).append("沽清吗？").toString();
                VoidAction action = () -> {
                    // Same flow as type 0, but confirming sets SoldOut_Type to 0.
                    builder.add("SoldOut_Type", 0);
                    EventBus.getDefault().post(new EventMessage(503, builder.build()));
                };
                DialogHelper.showBlackDialog(context, titleText, msgText, action);

            }
        });
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.item_sold_out;
    }

    public List<DoSoldOutListBean.DoSoldOutList> getSelectedItems() {
        List<DoSoldOutListBean.DoSoldOutList> selectedList = new ArrayList();
        // A null list yields an empty result rather than failing. Otherwise the flagged rows are
        // returned in list order in a new list.
        if (this.items == null) {
            return selectedList;
        } else {
            Iterator iterator = this.items.iterator();

            while (iterator.hasNext()) {
                DoSoldOutListBean.DoSoldOutList bean = (DoSoldOutListBean.DoSoldOutList) iterator.next();
                if (bean.isSelected()) {
                    selectedList.add(bean);
                }
            }

            return selectedList;
        }
    }
}
