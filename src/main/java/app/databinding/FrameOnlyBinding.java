/*
 * Binds a layout whose root FrameLayout is its only mapped view, placed in slot 0. It has no
 * includes, no id map and no observed fields, so a binding pass only clears the dirty mask, which
 * invalidateAll sets to 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameOnlyBinding extends FrameOnlyBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIdMap = null;


    /**
     * The all-ones start value is replaced with 1 by the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;

    public FrameOnlyBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, includes, viewIdMap));
    }

    /**
     * No local fields exist (count 0), so this reports no change for any id.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int localFieldId2) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * The root frame from slot 0 has its tag cleared after mapping. The binding is then attached
     * to the root and a first pass is scheduled.
     */
    private FrameOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
        );
        this.frameLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
}
