/*
 * Data binding for the daily report screen. The constructor maps the layout's views into a 17-slot
 * array, passes fifteen of them to ReportDailyBindingBase, and registers the included title bar as
 * a contained binding. The class binds no variables of its own, so its dirty flag only records a
 * pending rebind. executeBindings, hasPendingBindings and invalidateAll each also forward to
 * titleBinding, so the title bar is refreshed together with this layout.
 */
package app.report.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garsalia.report.view.SliderIndicatorView;

import app.binding.ViewIdConstants;
import app.core.LayoutRes;
import app.databinding2.TitleBarBinding;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class ReportDailyBinding extends ReportDailyBindingBase {
    /**
     * 17 slots: 0 is the root ConstraintLayout, 1 is the included title bar, and 2 through 16 are
     * the views listed in sViewsWithIds.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public final TitleBarBinding titleBinding;
    public long mDirtyFlags = -1L;

    static {
        // The layout in slot 0 includes activity_title, whose binding is placed in slot 1.
        sIncludes.setIncludes(0, new String[]{"activity_title"}, new int[]{1}, new int[]{LayoutRes.activity_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdConstants.layout_search, 2);
        sViewsWithIds.put(ViewIdConstants.gp_radio, 3);
        sViewsWithIds.put(ViewIdConstants.cb_today, 4);
        sViewsWithIds.put(ViewIdConstants.cb_date, 5);
        sViewsWithIds.put(ViewIdConstants.view_bg_date, 6);
        sViewsWithIds.put(ViewIdConstants.img_date, 7);
        sViewsWithIds.put(ViewIdConstants.tv_date, 8);
        sViewsWithIds.put(ViewIdConstants.btn_search, 9);
        sViewsWithIds.put(ViewIdConstants.btn_print, 10);
        sViewsWithIds.put(ViewIdConstants.layout_category, 11);
        sViewsWithIds.put(ViewIdConstants.rcy_data, 12);
        sViewsWithIds.put(ViewIdConstants.view_indicator, 13);
        sViewsWithIds.put(ViewIdConstants.view_scroll, 14);
        sViewsWithIds.put(ViewIdConstants.tv_content, 15);
        sViewsWithIds.put(ViewIdConstants.btn_share, 16);
    }

    public ReportDailyBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 17, sIncludes, sViewsWithIds));
    }

    private ReportDailyBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Views are passed in the base constructor's parameter order rather than by slot; for
        // example, btn_print from slot 10 goes first and view_scroll from slot 14 goes last.
        super(component, view, 0, (ImageView) bindings[10], (TextView) bindings[9], (ImageView) bindings[16], (RadioButton) bindings[5], (RadioButton) bindings[4], (RadioGroup) bindings[3], (ImageView) bindings[7], (LinearLayout) bindings[11], (ConstraintLayout) bindings[2], (RecyclerView) bindings[12], (HtmlTextView) bindings[15], (AppCompatTextView) bindings[8], (View) bindings[6], (SliderIndicatorView) bindings[13], (NestedScrollView) bindings[14]);
        this.titleBinding = (TitleBarBinding) bindings[1];
        // attach the included title layout to this binding
        ViewDataBinding binding = this.titleBinding;
        if (binding != null) {
            setContainedBinding(binding);
        }
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, and the next statement stores this
        // binding on the view so it can be fetched from it.
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Must run after titleBinding is assigned, because invalidateAll calls
        // titleBinding.invalidateAll() and would meet a null field if called earlier.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the title bar's bindings run, so an invalidation arriving
            // meanwhile sets it again and is not lost.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.titleBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Checked outside the lock; pending work in the title bar counts as pending for this
        // binding too.
        if (this.titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The title bar is invalidated as well, so one full rebind refreshes both layouts.
        this.titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as accepted, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change requests a rebind.
        return false;
    }
}
