/*
 * Shows one room's desks in a four-column grid and manages a temporary desk list stored as JSON
 * through SpUtil under "scsxDeskOperateTemp". setData must supply the room before onResume, which
 * loads that room's desks from the DAO on a background thread. It then drops any desk whose code
 * is in the temporary list and installs a new adapter on the UI thread. Event-bus messages either
 * scroll the grid by one row or reload it. The static helpers read, append to or filter the
 * temporary list, each time parsing and rewriting the whole JSON string.
 */
package app.desk.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.dorritor.common.db.bean.PosDesksData;
import com.dorritor.common.db.bean.PosRoomsData;
import com.dorritor.common.db.dao.PosDeskDataDao;
import com.dorritor.common.fragment.MVVMFragment;
import com.dorritor.common.util.SpUtil;

import app.pos.common.event.EventMessage;
import app.desk.binding.DeskLayouts;
import app.dishes.order.adapter.DeskItemAdapter;
import app.desk.databinding.AbstractRecyclerDataBinding;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

//子桌子碎片
public class DeskFragment extends MVVMFragment<AbstractRecyclerDataBinding> {
    /**
     * Set by setData; getTitle and every desk load dereference it, so it must be non-null before
     * onResume.
     */
    public PosRoomsData room;
    /**
     * Created lazily on the first loadDeskList call, using the fragment's context.
     */
    public PosDeskDataDao deskDao;
    @Override
    public int getLayoutId() {
        return DeskLayouts.fragment_desk;
    }

    @Override
    public void setData(Object data) {
        // A value that is not a PosRoomsData is logged and leaves room unchanged.
        try {
            room = (PosRoomsData) data;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void initView() {

    }

    @Override
    public void getDataFromServer() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // A null room, or a failure while starting the load, is logged instead of breaking the
        // resume.
        try {
            loadDeskList(room.getRoom_AutoID());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Holds the last room title received by a scroll event; every page gets the event, but only
     * the page whose getTitle matches it scrolls.
     */
    public String selectedTitle;
    @Override
    public void setEventBusData(EventMessage messageEvent) {
        switch (messageEvent.code) {
            // Code 519 is posted by DeskPagerBinder's desk-up button with the current page's room
            // name.
            case 519:
                selectedTitle = (String) messageEvent.data;
                if (selectedTitle.equals(getTitle())) {
                    // Scrolls to the first visible position minus 4 (not below 0), one row up in
                    // the 4-column grid.
                    binding.rcyData.smoothScrollToPosition(Math.max(0, ((GridLayoutManager)binding.rcyData.getLayoutManager()).findFirstVisibleItemPosition() - 4));
                }
                break;
            // Code 520 is posted by DeskPagerBinder's desk-down button; the target is four past
            // the last visible item, one grid row down; e.g. last visible 11 scrolls toward 15.
            case 520:
                selectedTitle = (String) messageEvent.data;
                if (selectedTitle.equals(getTitle())) {
                    binding.rcyData.smoothScrollToPosition(((GridLayoutManager)binding.rcyData.getLayoutManager()).findLastVisibleItemPosition() + 4);
                }
                break;
            // Reloads the current room's desks through loadDeskList.
            case 516:
                loadDeskList(room.getRoom_AutoID());
                break;
        }
    }

    /**
     * Appends deskData without checking for an entry with the same desk code, so one desk can be
     * stored more than once.
     */
    public static void saveTempDesk (PosDesksData deskData) {
        List<PosDesksData> deskList = new ArrayList<>();
        String listJson = SpUtil.getInstance().getStringValue("scsxDeskOperateTemp" );
        // If parsing fails or yields null, addAll throws, the exception is logged and the list
        // stays empty; a bad stored value is then replaced by a list holding only deskData.
        try {
            deskList.addAll(new Gson().fromJson(listJson, new TypeToken<List<PosDesksData>>() {}.getType()));
        }catch (Exception e) {
            e.printStackTrace();
        }
        deskList.add(deskData);
        SpUtil.getInstance().setStringValue("scsxDeskOperateTemp", new Gson().toJson(deskList));
    }

    /**
     * Returns the stored desks' codes in stored order; an unreadable stored value gives an empty
     * list.
     */
    public static List<String> getTempDeskCodes () {
        List<String> deskCodes = new ArrayList<>();
        String listJson = SpUtil.getInstance().getStringValue("scsxDeskOperateTemp" );
        List<PosDesksData> deskList = new ArrayList<>();
        try {
            deskList.addAll(new Gson().fromJson(listJson, new TypeToken<List<PosDesksData>>() {}.getType()));
        }catch (Exception e) {
            e.printStackTrace();
        }
        for (PosDesksData data : deskList) {
            deskCodes.add(data.getDesk_Code());
        }
        return deskCodes;
    }

    /**
     * Keeps only entries whose desk code differs from deskData's, so every duplicate of that code
     * is dropped in one call.
     */
    public static void removeTempDesk (PosDesksData deskData) {
        List<PosDesksData> deskList = new ArrayList<>();
        String listJson = SpUtil.getInstance().getStringValue("scsxDeskOperateTemp" );
        try {
            deskList.addAll(new Gson().fromJson(listJson, new TypeToken<List<PosDesksData>>() {}.getType()));
        }catch (Exception e) {
            e.printStackTrace();
        }
        List<PosDesksData> newDeskList = new ArrayList<>();
        for (PosDesksData data : deskList) {
            if (!data.getDesk_Code().equals(deskData.getDesk_Code())) {
                newDeskList.add(data);
            }
        }

        SpUtil.getInstance().setStringValue("scsxDeskOperateTemp", new Gson().toJson(newDeskList));
    }

    /**
     * Filters by desk code against the stored temporary codes; when none are stored the input is
     * copied as is. Either way a new list is returned.
     */
    public List<PosDesksData> excludeTempDesks (List<PosDesksData> deskList) {
        List<PosDesksData> newDeskList = new ArrayList<>();
        if (getTempDeskCodes().size() > 0) {
            for (PosDesksData data : deskList) {
                if (!getTempDeskCodes().contains(data.getDesk_Code())) {
                    newDeskList.add(data);
                }
            }
        } else {
            newDeskList.addAll(deskList);
        }
        return newDeskList;
    }
    public final void loadDeskList (String roomID) {
        if (deskDao == null) {
            deskDao = new PosDeskDataDao(getContext());
        }
        try {
            // The DAO query and filtering run off the main thread; only the adapter and
            // layout-manager changes are posted back through mContext.runOnUiThread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    List<PosDesksData> deskList1 = excludeTempDesks(deskDao.getPosDeskList(roomID));
                    mContext.runOnUiThread(()-> {
                        // Each load builds a new adapter and a new four-column GridLayoutManager,
                        // replacing whatever the RecyclerView held before.
                        DeskItemAdapter adapter = new DeskItemAdapter();
                        adapter.items = deskList1;
                        adapter.notifyDataSetChanged();
                        binding.rcyData.setAdapter(adapter);
                        binding.rcyData.setLayoutManager(new GridLayoutManager(getContext(), 4));
                    });
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public String getTitle() {
        return room.getRoom_Name();
    }
}
