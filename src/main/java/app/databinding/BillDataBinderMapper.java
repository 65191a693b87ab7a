/*
 * Maps the bill screens' layouts to their generated binding classes for data binding. The static
 * block fills LAYOUT_IDS, which maps app layout resource ids to the local constants 1 to 8.
 * getDataBinder translates the requested id, checks the root view's tag against the expected
 * "layout/..._0" string and builds the matching binding. It throws when the tag is missing or
 * different and returns null for ids outside the table. collectDependencies names three further
 * mappers, and the multi-view overload returns null every time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.core.LayoutRes;
import app.core.ViewDataBinderMapper;
import app.crm.databinding.CrmDataBinderMapper;
import app.text.AppUtils;
import app.ui.binding.ListBinding;
import app.ui.binding.OrderDetailBinding;
import app.ui.binding.PaymentBinding;
import app.ui.binding.RecyclerBinding;
import app.ui.binding.RefundBinding;
import app.ui.binding.SearchBinding;
import app.ui.binding.TagBinding;
import app.ui.binding.WarningBinding;

import java.util.ArrayList;
import java.util.List;

public class BillDataBinderMapper extends DataBinderMapper {
    public static final int LAYOUT_ACTIVITYBILLLIST = 1;
    public static final int LAYOUT_ACTIVITYBILLOPERATE = 2;
    public static final int LAYOUT_DIALOGEDITPAYWAY = 3;
    public static final int LAYOUT_DIALOGREFUNDFOOD = 4;
    public static final int LAYOUT_DIALOGREVERSECHECKOUT = 5;
    public static final int LAYOUT_FRAGMENTBILLDISHESOPERATE = 6;
    public static final int LAYOUT_FRAGMENTBILLPAYWAYOPERATE = 7;
    public static final int LAYOUT_ITEMBILLTAG = 8;
    /**
     * Keys are app layout resource ids and values are the constants above. SparseIntArray.get
     * returns 0 for an unknown key, which is why every constant is above zero.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(8);

    public BillDataBinderMapper() {
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
                                         int layoutId) {
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        // A result of 0 means the layout is not in this module's table, and such ids fall through
        // to null.
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A known layout whose root has no tag is treated as an error rather than skipped.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                switch (localizedLayoutId) {
                    case LAYOUT_ACTIVITYBILLLIST:
                        // The tag must match exactly, including the _0 suffix. Any other tag
                        // throws, with the received value in the message.
                        if ("layout/activity_bill_list_0".equals(tag)) {
                            // Bindings are paired with layouts as written in each case; the class
                            // names do not follow the layout names, and here activity_bill_list
                            // gets SearchBinding.
                            return new SearchBinding(component, view);
                        }
                        throw new IllegalArgumentException(AppUtils.concatObject
                                ("The tag for activity_bill_list is invalid. Received: ", tag));
                    case LAYOUT_ACTIVITYBILLOPERATE:
                        if ("layout/activity_bill_operate_0".equals(tag)) {
                            return new OrderDetailBinding(component, view);
                        }

                        throw new IllegalArgumentException(AppUtils.concatObject
                                ("The tag for activity_bill_operate is invalid. Received: ", tag));
                    case LAYOUT_DIALOGEDITPAYWAY:
                        if ("layout/dialog_edit_pay_way_0".equals(tag)) {
                            return new PaymentBinding(component, view);
                        }

                        throw new IllegalArgumentException(AppUtils.concatObject
                                ("The tag for dialog_edit_pay_way is invalid. Received: ", tag));
                    case LAYOUT_DIALOGREFUNDFOOD:
                        if ("layout/dialog_refund_food_0".equals(tag)) {
                            return new RefundBinding(component, view);
                        }

                        throw new IllegalArgumentException(AppUtils.concatObject
                                ("The tag for dialog_refund_food is invalid. Received: ", tag));
                    case LAYOUT_DIALOGREVERSECHECKOUT:
                        if ("layout/dialog_reverse_checkout_0".equals(tag)) {
                            return new WarningBinding(component, view);
                        }

                        throw new IllegalArgumentException(AppUtils.concatObject
                                ("The tag for dialog_reverse_checkout is invalid. Received: ", tag));
                    case LAYOUT_FRAGMENTBILLDISHESOPERATE:
                        if ("layout/fragment_bill_dishes_operate_0".equals(tag)) {
                            return new RecyclerBinding(component, view);
                        }

                        throw new IllegalArgumentException(AppUtils.concatObject
                                ("The tag for fragment_bill_dishes_operate is invalid. Received: ", tag));
                    case LAYOUT_FRAGMENTBILLPAYWAYOPERATE:
                        if ("layout/fragment_bill_payway_operate_0".equals(tag)) {
                            return new ListBinding(component, view);
                        }

                        throw new IllegalArgumentException(AppUtils.concatObject
                                ("The tag for fragment_bill_payway_operate is invalid. Received: ", tag));
                    case LAYOUT_ITEMBILLTAG:
                        if ("layout/item_bill_tag_0".equals(tag)) {
                            return new TagBinding(component, view);
                        }

                        throw new IllegalArgumentException(AppUtils.concatObject
                                ("The tag for item_bill_tag is invalid. Received: ", tag));
                }
            }
        }

        // Reached only for ids that are not in LAYOUT_IDS.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // With a non-empty array and a known id, this only checks that the first view has a tag.
        // It returns null whether or not the tag is present.
        if (views != null && views.length != 0) {
            int localizedLayoutId = LAYOUT_IDS.get(layoutId);
            if (localizedLayoutId > 0) {
                Object tag = views[0].getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }
        }

        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of three matches the dependency mappers added: the library's base adapters,
        // the CRM module's mapper and ViewDataBinderMapper.
        ArrayList<DataBinderMapper> result = new ArrayList<>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new CrmDataBinderMapper());
        result.add(new ViewDataBinderMapper());
        return result;
    }

    static {
        // Runs once at class load, before any getDataBinder call can read the table. If two
        // LayoutRes values were equal, the later put would overwrite the earlier entry.
        LAYOUT_IDS.put(LayoutRes.activity_bill_list, LAYOUT_ACTIVITYBILLLIST);
        LAYOUT_IDS.put(LayoutRes.activity_bill_operate, LAYOUT_ACTIVITYBILLOPERATE);
        LAYOUT_IDS.put(LayoutRes.dialog_edit_pay_way, LAYOUT_DIALOGEDITPAYWAY);
        LAYOUT_IDS.put(LayoutRes.dialog_refund_food, LAYOUT_DIALOGREFUNDFOOD);
        LAYOUT_IDS.put(LayoutRes.dialog_reverse_checkout, LAYOUT_DIALOGREVERSECHECKOUT);
        LAYOUT_IDS.put(LayoutRes.fragment_bill_dishes_operate, LAYOUT_FRAGMENTBILLDISHESOPERATE);
        LAYOUT_IDS.put(LayoutRes.fragment_bill_payway_operate, LAYOUT_FRAGMENTBILLPAYWAYOPERATE);
        LAYOUT_IDS.put(LayoutRes.item_bill_tag, LAYOUT_ITEMBILLTAG);
    }

    // No layout is bound from its tag alone and no binding has variables.
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
