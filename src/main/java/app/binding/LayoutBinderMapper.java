/*
 * Maps layout numbers to binding objects for the data binding runtime. A static table turns each
 * of four LayoutRes numbers into a small local code. getDataBinder looks that code up, checks that
 * the root view's tag matches the one string expected for that layout, and builds the matching
 * binding, throwing when the tag is absent or different. Layouts not in the table give null, and
 * collectDependencies supplies two further mappers for the runtime to try.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.report.databinding.LoginMenuBinding;
import app.report.databinding.ReportDailyBinding;
import app.report.databinding.TabViewPagerBinding;
import app.report.databinding.TestPrintBinding;
import app.core.LayoutRes;
import app.core.ViewDataBinderMapper;
import app.text.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class LayoutBinderMapper extends DataBinderMapper {
    private static final int LAYOUT_ACTIVITYABOUT = 1;
    private static final int LAYOUT_ACTIVITYREPORTDAILY = 2;
    private static final int LAYOUT_ACTIVITYREPORTMENU = 3;
    private static final int LAYOUT_FRAGMENTREPORTBUSINESS = 4;
    /**
     * Public and mutable, so any caller that puts into it changes later lookups.
     * SparseIntArray.get returns 0 for a key it lacks, which is why the local codes start at 1: a
     * lookup result of 0 always means an unknown layout.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_IDS = new SparseIntArray(4);
    static {
        INTERNAL_LAYOUT_IDS.put(LayoutRes.activity_about, LAYOUT_ACTIVITYABOUT);
        INTERNAL_LAYOUT_IDS.put(LayoutRes.activity_report_daily, LAYOUT_ACTIVITYREPORTDAILY);
        INTERNAL_LAYOUT_IDS.put(LayoutRes.activity_report_menu, LAYOUT_ACTIVITYREPORTMENU);
        INTERNAL_LAYOUT_IDS.put(LayoutRes.fragment_report_business, LAYOUT_FRAGMENTREPORTBUSINESS);
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            // Bindings are chosen by tag, so a view without one cannot be bound; this throws a
            // RuntimeException before any layout-specific check runs.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYABOUT: {
                    // Only the exact tag string ending in _0 is accepted. Any other tag, for
                    // example one ending in _1, raises IllegalArgumentException with the received
                    // tag appended to the message.
                    if ("layout/activity_about_0".equals(tag)) {
                        return new TestPrintBinding(component, view);
                    }
                    throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_about is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYREPORTDAILY: {
                    if ("layout/activity_report_daily_0".equals(tag)) {
                        return new ReportDailyBinding(component, view);
                    }
                    throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_report_daily is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYREPORTMENU: {
                    if ("layout/activity_report_menu_0".equals(tag)) {
                        return new TabViewPagerBinding(component, view);
                    }
                    throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_report_menu is invalid. Received: ", tag));
                }
                case  LAYOUT_FRAGMENTREPORTBUSINESS: {
                    if ("layout/fragment_report_business_0".equals(tag)) {
                        return new LoginMenuBinding(component, view);
                    }
                    throw new IllegalArgumentException(AppUtils.concatObject("The tag for fragment_report_business is invalid. Received: ", tag));
                }
            }
        }
        // Reached for any layoutId absent from the table, for example 0, since the lookup then
        // yields 0 and the check above fails.
        return null;
    }

    /**
     * For several root views only view[0] is examined. A null or empty array returns null at once;
     * otherwise a known layout whose first view lacks a tag throws, and every other path returns
     * null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        if(view == null || view.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Builds a new two-element list on each call, holding the library's base adapters mapper and
     * ViewDataBinderMapper, which the runtime can consult for layouts this mapper does not know.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(	2	);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ViewDataBinderMapper());
        return result;
    }

    // No layout is bound from its tag alone and no binding has variables.
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    /**
     * Returns null for every id, so no id is given a name by this mapper.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
