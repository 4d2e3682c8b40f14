/*
 * Binds a layout whose root views arrive as an array, holding a title and a description TextView
 * with no variables or observed data. mapBindings scans every root into a two-slot array, and
 * executeBindings only clears the flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TwoTextBinding extends TwoTextBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    private long dirtyFlags = -1L;

    /**
     * Takes an array of root views rather than one. Both TextViews are located by binding tags,
     * since the id table is null.
     */
    public TwoTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, includes, viewsWithIds));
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

    private TwoTextBinding(DataBindingComponent bindingComponent, View[] root,
                                   Object[] bindings) {
        // ViewDataBinding receives only the first root as its root; setRootTag below attaches this
        // binding to every root in the array.
        super(bindingComponent, root[0], 0
                , (TextView) bindings[0]
                , (TextView) bindings[1]
        );
        // Both text views carried binding tags, so both are cleared.
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
