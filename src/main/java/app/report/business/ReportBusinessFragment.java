/*
 * Shows the business report entry screen: it gives the base fragment its layout id and, in
 * initView, sends clicks anywhere on the root layout to a ReportEntryClickListener, which opens
 * the daily report only when permission allows. The server, data and event hooks do nothing here.
 */
package app.report.business;

import com.dorritor.common.fragment.MVVMFragment;

import app.pos.common.event.EventMessage;
import app.core.LayoutRes;
import app.report.databinding.MoreMenuBinding;

/**
 * Entry fragment for business reports.
 */
public class ReportBusinessFragment extends MVVMFragment<MoreMenuBinding> {

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_report_business;
    }

    @Override
    public void initView() {
        // The listener keeps this fragment so it can start an activity from it or use its context
        // for a dialog.
        binding.rootLayout.setOnClickListener(new ReportEntryClickListener(this));
    }

    @Override
    public void getDataFromServer() {

    }

    @Override
    public void setData(Object o) {

    }

    @Override
    public void setEventBusData(EventMessage eventMessage) {

    }
}
