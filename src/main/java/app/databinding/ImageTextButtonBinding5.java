/*
 * Concrete binding, built on ActivateRuntimePermissionsBinding, for a layout whose root view is
 * itself an ImageTextButtonLayout. Nothing is observed or bound. The single dirty bit only records
 * whether invalidateAll has run since the last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenroza.qustodioapp.ui.component.imagetextbuttonlayout.ImageTextButtonLayout;

public class ImageTextButtonBinding5 extends app.databinding.ActivateRuntimePermissionsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;

    public ImageTextButtonBinding5(DataBindingComponent bindingComponent, View root) {
        // One slot, the root, found by its binding tag; there are no includes and no id lookups.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ImageTextButtonBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is both the root and the imageTextButton field, and the count of observed fields
        // is zero.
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
            // Bit 1 keeps hasPendingBindings true until the next executeBindings clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
