/*
 * Binds a list header layout by copying headerTitle into leftText and headerSubtitle into
 * rightText. The constructor maps the layout's views into the inherited fields and calls
 * invalidateAll, which schedules the first pass. A dirty-flag bit mask, read and written under the
 * object's lock, decides which text views executeBindings updates. invalidateAll sets the one bit
 * that both text masks share.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding3.ViewIds;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class MenusBinding extends ListHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Maps the btn_back view id to slot 3 of the bindings array, which the private constructor
     * passes first to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Each bit marks a pending update; the constructor's invalidateAll replaces this all-ones
     * start value with 0x4 before any pass runs.
     */
    public long mDirtyFlags = -1L;

    public MenusBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a four-slot array from the root view; slot 3 comes from the
        // sViewsWithIds entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // 바인딩 배열은 한 번만 만들어서 각 뷰에 나눠준다
    private MenusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (RelativeLayout) bindings[3],
            (RelativeLayout) bindings[0],
            (TextView) bindings[1],
            (TextView) bindings[2]);
        this.headerLayout.setTag(null);
        this.leftText.setTag(null);
        this.rightText.setTag(null);
        // Tagging the root with this binding lets the binding be found again from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.btn_back, 3);
    }
    
    
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so bits set by another thread during
            // this pass are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String headerSubtitle = this.headerSubtitle;
        java.lang.String headerTitle = this.headerTitle;
        // dirty flag 값들이 변경돼서 바인딩 해야하는경우 실행
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.leftText, headerTitle);
        }
        // Bit 0x4 is in both masks, so after invalidateAll (flags 0x4) both texts are set: 0x4 &
        // 0x6 and 0x4 & 0x5 are both non-zero.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.rightText, headerSubtitle);
        }
    }

    // 화면을 업데이트해야할지 안할지 결정하는 메소드
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 플래그를 초기화하고 다시 바인딩하도록 요청한다
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // The layout declares no variables and observes no fields.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, because the superclass constructor got a local field
        // count of 0, so there is nothing to react to.
        return false;
    }
}
