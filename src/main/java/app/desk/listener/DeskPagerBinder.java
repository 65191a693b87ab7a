/*
 * Fills a desk-selection dialog. It creates one DeskFragment page per room after a leading
 * placeholder page, titles the tabs by room name, and shows the desks saved under
 * "scsxDeskOperate" in a second grid. Binding copies that saved list to "scsxDeskOperateTemp",
 * which DeskFragment uses to hide the chosen desks. Confirm dismisses the dialog, stores the
 * selection adapter's items back under "scsxDeskOperate" and passes 0 or 1 for the checked box to
 * the callback. Arrow buttons move between rooms or post scroll events to the current page.
 */
package app.desk.listener;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.garsalia.dalrovio.activity.DalroVioOperateActivity;
import com.google.gson.Gson;
import com.dorritor.common.activity.MVVMActivity;
import com.dorritor.common.db.bean.PosDesksData;
import com.dorritor.common.db.bean.PosRoomsData;
import com.dorritor.common.util.SpUtil;
import com.dorritor.common.views.EasyDialog;

import app.common.callback.ValueCallback;
import app.pos.common.event.EventMessage;
import app.dishes.order.adapter.DeskItemAdapter;
import app.dishes.order.adapter.DishesPagerAdapter;
import app.desk.databinding.AbstractTableTabBinding;
import app.desk.fragment.DeskFragment;

import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public final class DeskPagerBinder implements EasyDialog.ContentBinder {


    /**
     * rooms must hold PosRoomsData elements; bind casts each one, and any other type stops the
     * rest of bind through the outer catch.
     */
    public DeskPagerBinder(List rooms, MVVMActivity activity, ValueCallback callback) {
        this.rooms = rooms;
        this.activity = activity;
        this.callback = callback;
    }

    public final List rooms;

    public final MVVMActivity activity;
    public final ValueCallback callback;

    @Override
    public void bind(EasyDialog dialog, ViewDataBinding binding) {
        final AbstractTableTabBinding b = (AbstractTableTabBinding) binding;
        try {
            List<DeskFragment> pages = new ArrayList<>();
            // The first page uses a new PosRoomsData whose only field set is its name.
            DeskFragment desk0 = new DeskFragment();
            PosRoomsData room0 = new PosRoomsData();
            room0.setRoom_Name("全部");
            desk0.setData(room0);
            pages.add(desk0);
            for (Object r : rooms) {
                PosRoomsData roomsData = (PosRoomsData) r;
                DeskFragment desk = new DeskFragment();
                desk.setData(roomsData);
                pages.add(desk);
            }
            DishesPagerAdapter pagerAdapter = new DishesPagerAdapter(activity);
            pagerAdapter.fragments = pages;
            b.vpTable.setAdapter(pagerAdapter);
            // The tab strategy gets the same pages list as the pager adapter, so tab positions
            // line up with fragments.
            new TabLayoutMediator(b.tabLayout, b.vpTable, new TabTitleBinder(this, pages)).attach();
            String listJson = SpUtil.getInstance().getStringValue("scsxDeskOperate");
            List<PosDesksData> deskList = new ArrayList<>();
            // A parse failure is logged and leaves the empty list in place.
            try {
                deskList = new Gson().fromJson(listJson, new DeskListTypeToken(DeskPagerBinder.this).getType());
            }catch (Exception e) {
                e.printStackTrace();
            }
            // Seeds the temporary list that DeskFragment.excludeTempDesks reads, so desks already
            // chosen are left out of room pages loaded afterwards.
            SpUtil.getInstance().setStringValue("scsxDeskOperateTemp", new Gson().toJson(deskList));
            DeskItemAdapter selectAdapter = new DeskItemAdapter();
            selectAdapter.mode = 1;
            selectAdapter.items = deskList;
            selectAdapter.notifyDataSetChanged();
            b.rcySelect.setAdapter(selectAdapter);
            b.rcySelect.setLayoutManager(new GridLayoutManager(dialog.getContext(), 4));
            // The initial box follows DalroVioOperateActivity.showType: 0 checks cb1, any other
            // value checks cb2; each row's listener checks its own box and clears the other.
            if (DalroVioOperateActivity.showType == 0) {
                b.cb1.setChecked(true);
                b.cb2.setChecked(false);
            } else {
                b.cb1.setChecked(false);
                b.cb2.setChecked(true);
            }
            b.layoutCheck1.setOnClickListener(v -> {
                b.cb1.setChecked(true);
                b.cb2.setChecked(false);
            });
            b.layoutCheck2.setOnClickListener(v -> {
                b.cb2.setChecked(true);
                b.cb1.setChecked(false);
            });
            b.layoutBottomPad.btnRight.setOnClickListener(v -> {
                dialog.dismiss();
                if (callback != null) {
                    // Saves the selection adapter's items as they are at click time, and only when
                    // a callback exists; the callback gets 0 if cb1 is checked, otherwise 1.
                    SpUtil.getInstance().setStringValue("scsxDeskOperate", new Gson().toJson(((DeskItemAdapter) b.rcySelect.getAdapter()).items));
                    callback.accept(b.cb1.isChecked() ? 0 : 1);
                }
            });
            b.layoutBottomPad.btnLeft.setOnClickListener(new DismissDialogOnClickListener(dialog));

            b.btnRoomUp.setOnClickListener(v -> {
                // Clamped to the page range: Up on page 0 stays on 0, and Down on the last page
                // stays there.
                int obj = b.vpTable.getCurrentItem() - 1;
                if (obj < 0) obj = 0;
                b.vpTable.setCurrentItem(obj);
            });
            b.btnRoomDown.setOnClickListener(v -> {
                int obj = b.vpTable.getCurrentItem() + 1;
                if (obj >= pages.size()) obj = pages.size() - 1;
                b.vpTable.setCurrentItem(obj);
            });
            b.btnDeskUp.setOnClickListener(v -> {
                // Sends the current page's room name so only the matching DeskFragment reacts; 519
                // scrolls its grid up one row and 520 down one row.
                String name = pages.get(b.vpTable.getCurrentItem()).getTitle();
                EventBus.getDefault().post(new EventMessage(519, name));
            });
            b.btnDeskDown.setOnClickListener(v -> {
                String name = pages.get(b.vpTable.getCurrentItem()).getTitle();
                EventBus.getDefault().post(new EventMessage(520, name));
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
