/*
 * Builds the report filter list. Each row is a filter descriptor whose key decides what it shows:
 * a multi-select spinner for dining rooms or meal periods, a tappable value that opens a picker
 * for dish categories or production departments, or a yes/no pair for practice. Every selection
 * path writes a list of codes into the shared selectedFilters map and then hands the whole map to
 * callback, so the listener sees the combined state of all rows. The category, department and
 * practice handlers are separate listener classes that reach back into this adapter through the
 * holder's filterAdapter field.
 */
package app.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorritor.common.bean.repot.BusinnesAnalysisFilters;
import com.dorritor.common.db.bean.ChhDepartKindsData;
import com.dorritor.common.db.bean.EatPhasesData;
import com.dorritor.common.db.bean.FoodMainCategorysData;
import com.dorritor.common.db.bean.PosRoomsData;
import com.dorritor.common.db.dao.ChhDepartKindsDataDao;
import com.dorritor.common.db.dao.FoodMainCategorysDataDao;
import com.dorritor.common.views.MultiSpinner;

import app.cache.PosOrderManager;
import app.core.LayoutRes;
import app.core.ViewIds;
import app.ui.adapter.DataAdapter;
import app.ui.adapter.ItemViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ReportFilterAdapter extends DataAdapter<BusinnesAnalysisFilters> {// 分组过滤FilterKey



    /**
     * Maps each filter key to the codes chosen now. A cleared selection stores an empty list, and
     * no path here removes a key.
     */
    public HashMap<String, List<String>> selectedFilters = new HashMap<>();

    public interface FilterCallback {
        void onFilterChanged(HashMap<String, List<String>> filters);
    }

    /**
     * Set by the owning screen. The spinner handlers skip notifying while it is null.
     */
    public FilterCallback callback;


    // ================= ViewHolder =================
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_report_data, parent, false);
        return new ReportFilterViewHolder(view,this);
    }



    /**
     * One layout holds every widget that any filter type needs, and onBind decides which of them
     * are visible.
     */
    public class ReportFilterViewHolder extends ItemViewHolder {
        public TextView titleView;
        public TextView valueView;
        public MultiSpinner spinner;
        public View radioLayout;
        public View radioYesLayout;
        public View radioNoLayout;
        public CheckBox yesCheckBox;
        public CheckBox noCheckBox;
        public ReportFilterAdapter filterAdapter;
        public FoodMainCategorysDataDao mainCategorysDataDao;
        public ChhDepartKindsDataDao chhDepartKindsDataDao;
        public ReportFilterViewHolder(View itemView,DataAdapter<BusinnesAnalysisFilters> dataAdapter) {
            super(itemView,dataAdapter);
            // Kept as a field so the separate listener classes can reach selectedFilters and
            // callback through the holder.
            filterAdapter = ReportFilterAdapter.this;
            titleView = itemView.findViewById(ViewIds.tv_msg);
            valueView = itemView.findViewById(ViewIds.view1);
            spinner = itemView.findViewById(ViewIds.spinner_view1);

            radioLayout = itemView.findViewById(ViewIds.layout_radios);
            radioYesLayout = itemView.findViewById(ViewIds.layout_radio_yes);
            radioNoLayout = itemView.findViewById(ViewIds.layout_radio_no);
            yesCheckBox = itemView.findViewById(ViewIds.cb_yes);
            noCheckBox = itemView.findViewById(ViewIds.cb_no);
            // Each holder creates its own pair of DAOs from its context. onBind uses them to load
            // the category and department lists.
            mainCategorysDataDao = new FoodMainCategorysDataDao(getContext());
            chhDepartKindsDataDao = new ChhDepartKindsDataDao(getContext());
        }

        @Override
        public void onBind(Object item, int position) {
            BusinnesAnalysisFilters data = (BusinnesAnalysisFilters) item;
            spinner.setVisibility(View.GONE);
            valueView.setVisibility(View.GONE);
            radioLayout.setVisibility(View.GONE);

            // Only the view matching the key is made visible here; views from an earlier bind
            // of a recycled holder are hidden first.
            if (data.getDataFilter_Key().equals("FILTER_EATROOM")) {
                spinner.setVisibility(View.VISIBLE);
                titleView.setText("营业餐厅");
                // Room names and ids come from the same list, so index i in the spinner's selected
                // array maps back to posRoomsDataList.get(i).
                List<PosRoomsData> posRoomsDataList = PosOrderManager.getInstance().getRooms();
                List<String> roomNameList = new ArrayList<>();
                for (PosRoomsData posRoomsData:posRoomsDataList){
                    roomNameList.add(posRoomsData.getRoom_Name());
                }
                // Example: with rooms A, B and C and selected = [true, false, true], the filter
                // stores the auto ids of A and C.
                spinner.setItems(roomNameList, "请选择", selected -> {
                    if (callback != null) {
                        List<String> selectedAutoIds = new ArrayList<>();
                        for (int i = 0; i < selected.length; i++) {
                            if (selected[i]) selectedAutoIds.add(posRoomsDataList.get(i).getRoom_AutoID());
                        }
                        selectedFilters.put(data.getDataFilter_Key(), selectedAutoIds);
                        callback.onFilterChanged(selectedFilters);
                    }
                });
            } else if (data.getDataFilter_Key().equals("FILTER_EATPHASE")) {
                titleView.setText("营业时段");
                spinner.setVisibility(View.VISIBLE);
                List<EatPhasesData> eatPhasesDataList = PosOrderManager.getInstance().eatPhasesDataDao.getDataList();
                List<String> phasesNameList = new ArrayList<>();
                for (EatPhasesData eatPhasesData:eatPhasesDataList){
                    phasesNameList.add(eatPhasesData.getEAT_PHASENAME());
                }
                // Uses the same index mapping as rooms, but stores phase ids and passes 全天 instead
                // of 请选择 as the spinner's default text.
                spinner.setItems(phasesNameList, "全天", selected -> {
                    if (callback != null) {
                        List<String> selectedCodes = new ArrayList<>();
                        for (int i = 0; i < selected.length; i++) {
                            if (selected[i]) selectedCodes.add(eatPhasesDataList.get(i).getEAT_PHASEID());
                        }
                        selectedFilters.put(data.getDataFilter_Key(), selectedCodes);
                        callback.onFilterChanged(selectedFilters);
                    }
                });
            } else if (data.getDataFilter_Key().equals("FILTER_EATXFKIND")) {
                titleView.setText("菜品类别");
                // The row text is reset to 请选择 on every bind, so a recycled row does not keep an
                // earlier count.
                valueView.setVisibility(View.VISIBLE);
                valueView.setText("请选择");
                // The category list is read from the database on each bind and handed to the
                // listener, which opens the picker only if the list is non-empty.
                List<FoodMainCategorysData> list = mainCategorysDataDao.getAllCategorysDataList();
                valueView.setOnClickListener(new CategoryClickListener(this,list));
            } else if (data.getDataFilter_Key().equals("FILTER_EATXFFINKIND")) {
                titleView.setText("出品部门");
                valueView.setVisibility(View.VISIBLE);
                valueView.setText("请选择");
                // Departments follow the same pattern with their own DAO and listener.
                List<ChhDepartKindsData> list = chhDepartKindsDataDao.getAllCategorysDataList();
                valueView.setOnClickListener(new DepartClickListener(this,list));
            } else if (data.getDataFilter_Key().equals("FILTER_EATCUSTOMMAS")) {
                titleView.setText("做法");
                radioLayout.setVisibility(View.VISIBLE);
                // Binding always shows 否 ticked, whatever selectedFilters currently holds for this
                // key.
                noCheckBox.setChecked(true);
                yesCheckBox.setChecked(false);
                // The click handlers tick and clear both checkboxes themselves, so the pair
                // behaves like radio buttons.
                radioYesLayout.setOnClickListener(new PracticeClickListener(this));
                radioNoLayout.setOnClickListener(v -> {
                    List<String> selectedCodes = new ArrayList<>();
                    yesCheckBox.setChecked(false);
                    noCheckBox.setChecked(true);
                    // An empty code list marks the practice filter as off while keeping its key in
                    // the map.
                    selectedFilters.put(data.getDataFilter_Key(), selectedCodes);
                    callback.onFilterChanged(selectedFilters);
                });
            }
        }

    }
}
