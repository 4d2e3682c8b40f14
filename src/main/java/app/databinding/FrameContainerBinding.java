/*
 * Binds a layout whose only bound view is the root FrameLayout at binding index 0. There are no
 * includes, no id map and no observed fields, so the dirty mask is the only state: invalidateAll
 * sets it to 1 and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameContainerBinding extends FrameContainerBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIdMap = null;


    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 1.
     */
    private long dirtyFlags = -1L;

    public FrameContainerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, includes, viewIdMap));
    }

    /**
     * No local fields are declared (the count passed up is 0), so no change can ever require a
     * rebind.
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
     * The root itself is the frame layout. Its tag is cleared after mapping, then the binding is
     * attached to the root and a first bind is scheduled.
     */
    private FrameContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
        );
        this.frameLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
}
