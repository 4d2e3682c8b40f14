/*
 * Binds a layout whose only view is its root FrameLayout, with no variables or observed data. The
 * root comes from a one-slot binding array. executeBindings just clears the flag that
 * invalidateAll sets, so hasPendingBindings returns true only until that first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameLayoutBinding2 extends FrameLayoutBaseBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    private long dirtyFlags = -1L;

    public FrameLayoutBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Both the include table and the id table are null, so the single slot is filled from the
        // root's binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    private FrameLayoutBinding2(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // Reserves zero observable slots, so onFieldChange is never given anything to handle.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
        );
        // The tag is cleared before setRootTag stores this binding on the root view.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
