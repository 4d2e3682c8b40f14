/*
 * Concrete binding, built on ImageTextButtonLayoutBaseBinding, whose root view is an
 * ImageTextButtonLayout. It observes nothing and binds no values. The single dirty bit is set by
 * invalidateAll, reported by hasPendingBindings and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenroza.qustodioapp.ui.component.imagetextbuttonlayout.ImageTextButtonLayout;

public class SingleImageTextButtonBinding extends ImageTextButtonLayoutBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;

    public SingleImageTextButtonBinding(DataBindingComponent bindingComponent, View root) {
        // One slot, filled with the root view found by its binding tag; no includes or id lookups
        // are needed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SingleImageTextButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root and the imageTextButton field are the same view, and the count of observed
        // fields is zero.
        super(bindingComponent, root, 0, (ImageTextButtonLayout) bindings[0]);
        this.mDirtyFlags = -1;
        this.imageTextButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is applied here; clearing the bit ends the pending state that invalidateAll
        // started.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
