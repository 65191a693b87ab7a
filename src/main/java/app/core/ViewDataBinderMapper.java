/*
 * Maps this app's data-binding layout ids to their binding classes for the androidx data binding
 * framework. A static table turns each layout resource id into a local number from 1 to 13.
 * getDataBinder switches on that number, checks the root view's tag against the expected
 * layout/<name>_0 string and builds the matching binding. Layouts outside the table give null.
 * collectDependencies adds the library's base adapters mapper, which the framework also consults.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.text.AppUtils;
import app.databinding2.ActivityTitleBinding;
import app.databinding2.DialogListBinding;
import app.databinding2.DialogButtonsBinding;
import app.databinding2.EmptyStateBinding;
import app.databinding2.LayoutSearchBinding;
import app.databinding2.UpdataVersionBinding;
import app.databinding2.UpdataVersionTwoBinding;
import app.databinding2.SelectDialogBinding;
import app.databinding2.TipBinding;
import app.databinding2.ItemCheckBinding;
import app.databinding2.FoodDialogBinding;
import app.databinding2.ListBinding;
import app.databinding2.FoodOrderBinding;

import java.util.ArrayList;
import java.util.List;

public class ViewDataBinderMapper extends DataBinderMapper {

    /**
     * The capacity of 13 matches the thirteen entries put below. A missing key reads back as 0,
     * which getDataBinder takes to mean the layout is not handled here.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(13);

    static {
        // These local numbers must match the case labels in getDataBinder; for example,
        // layout_search maps to 11, and case 11 builds LayoutSearchBinding.
        LAYOUT_IDS.put(LayoutRes.activity_title, 1);
        LAYOUT_IDS.put(LayoutRes.dialog_chhdepart_select, 2);
        LAYOUT_IDS.put(LayoutRes.dialog_foodcategory_select, 3);
        LAYOUT_IDS.put(LayoutRes.dialog_progress, 4);
        LAYOUT_IDS.put(LayoutRes.item_select_data, 5);
        LAYOUT_IDS.put(LayoutRes.kc_gn_gg, 6);
        LAYOUT_IDS.put(LayoutRes.kc_gn_view, 7);
        LAYOUT_IDS.put(LayoutRes.kc_gn_zs, 8);
        LAYOUT_IDS.put(LayoutRes.layout_dialog_bottom, 9);
        LAYOUT_IDS.put(LayoutRes.layout_empty, 10);
        LAYOUT_IDS.put(LayoutRes.layout_search, 11);
        LAYOUT_IDS.put(LayoutRes.updata_version, 12);
        LAYOUT_IDS.put(LayoutRes.updata_version_two, 13);
    }

    /**
     * Example: for LayoutRes.layout_search the table gives 11. A root tag of
     * layout/layout_search_0 returns a new LayoutSearchBinding; any other tag throws an
     * IllegalArgumentException that names layout_search and the tag received.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        // Zero means the layout is not in the table, so control skips to the null return at the
        // end.
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // For a layout in the table, a root view without a tag is an error rather than a null
            // result.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                // Each case either returns a binding or throws, so a known id never reaches the
                // final return.
                switch(localizedLayoutId) {
                    case 1:
                        if ("layout/activity_title_0".equals(tag)) {
                            return new ActivityTitleBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_title is invalid. Received: ", tag));
                    case 2:
                        if ("layout/dialog_chhdepart_select_0".equals(tag)) {
                            return new SelectDialogBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException(AppUtils.concatObject("The tag for dialog_chhdepart_select is invalid. Received: ", tag));
                    case 3:
                        if ("layout/dialog_foodcategory_select_0".equals(tag)) {
                            return new DialogListBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException(AppUtils.concatObject("The tag for dialog_foodcategory_select is invalid. Received: ", tag));
                    // The binding class is set per case, not derived from the layout name;
                    // dialog_progress builds TipBinding.
                    case 4:
                        if ("layout/dialog_progress_0".equals(tag)) {
                            return new TipBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException(AppUtils.concatObject("The tag for dialog_progress is invalid. Received: ", tag));
                    case 5:
                        if ("layout/item_select_data_0".equals(tag)) {
                            return new ItemCheckBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException(AppUtils.concatObject("The tag for item_select_data is invalid. Received: ", tag));
                    // kc_gn_gg, kc_gn_view and kc_gn_zs build FoodDialogBinding, ListBinding and
                    // FoodOrderBinding, so renaming a class means editing its case here.
                    case 6:
                        if ("layout/kc_gn_gg_0".equals(tag)) {
                            return new FoodDialogBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException(AppUtils.concatObject("The tag for kc_gn_gg is invalid. Received: ", tag));
                    case 7:
                        if ("layout/kc_gn_view_0".equals(tag)) {
                            return new ListBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException(AppUtils.concatObject("The tag for kc_gn_view is invalid. Received: ", tag));
                    case 8:
                        if ("layout/kc_gn_zs_0".equals(tag)) {
                            return new FoodOrderBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException(AppUtils.concatObject("The tag for kc_gn_zs is invalid. Received: ", tag));
                    case 9:
                        if ("layout/layout_dialog_bottom_0".equals(tag)) {
                            return new DialogButtonsBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException(AppUtils.concatObject("The tag for layout_dialog_bottom is invalid. Received: ", tag));
                    case 10:
                        if ("layout/layout_empty_0".equals(tag)) {
                            return new EmptyStateBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException(AppUtils.concatObject("The tag for layout_empty is invalid. Received: ", tag));
                    case 11:
                        if ("layout/layout_search_0".equals(tag)) {
                            return new LayoutSearchBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException(AppUtils.concatObject("The tag for layout_search is invalid. Received: ", tag));
                    case 12:
                        if ("layout/updata_version_0".equals(tag)) {
                            return new UpdataVersionBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException(AppUtils.concatObject("The tag for updata_version is invalid. Received: ", tag));
                    case 13:
                        if ("layout/updata_version_two_0".equals(tag)) {
                            return new UpdataVersionTwoBinding(bindingComponent, view);
                        }

                        throw new IllegalArgumentException(AppUtils.concatObject("The tag for updata_version_two is invalid. Received: ", tag));
                }
            }
        }

        // Null tells the caller that this mapper has no binding for the id.
        return null;
    }

    /**
     * For the multi-root form, this only checks that the first view of a layout in the table
     * carries a tag, and throws if it does not. It returns null in every case that does not throw.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null at once, before the table lookup.
        if (views != null && views.length != 0) {
            int localizedLayoutId = LAYOUT_IDS.get(layoutId);
            if (localizedLayoutId > 0) {
                Object tag = views[0].getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }

            return null;
        } else {
            return null;
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Builds a new one-element list on each call.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        // The data binding library's base adapters mapper, reported as a dependency of this one.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    // No layout is bound from its tag alone and no binding has variables.
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    /**
     * Returns null for every id, since this class keeps no table from ids to names.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

}
