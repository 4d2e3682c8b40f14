/*
 * Concrete binding whose only state is a dirty flag. The constructor maps the single root view,
 * clears its binding tag, stores this binding on the root and calls invalidateAll, which sets the
 * flag to 1 and schedules a rebind. There are no expressions to evaluate, so executeBindings only
 * resets the flag to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.zenroza.qustodioapp.ui.component.imagetextbuttonlayout.ImageTextButtonLayout;

// Data Binding implementation for ActivateDeviceAdminFragmentBinding.
// Binds ImageTextButtonLayout root view with no variable-based bindings.

public class ActivateDeviceAdminFragmentBindingImpl extends ActivateDeviceAdminFragmentBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true until the first
     * executeBindings clears the flag.
     */
    private long dirtyFlags = -1L;

    public ActivateDeviceAdminFragmentBindingImpl(DataBindingComponent component,
                                                  View root) {
        // mapBindings fills a one-slot array, and index 0 holds the root ImageTextButtonLayout.
        this(component, root,
                ViewDataBinding.mapBindings(component, root, 1, includedLayouts, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        // Every read and write of dirtyFlags locks on this binding, which keeps the flag
        // consistent between the rebind path and callers of hasPendingBindings.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // The local field count is 0, so no observable is ever registered and no change can mark
        // the binding dirty.
        return false;
    }

    private ActivateDeviceAdminFragmentBindingImpl(DataBindingComponent component,
                                                   View root,
                                                   Object[] bindings) {
        super(
                component,
                root,
                0,
                (ImageTextButtonLayout) bindings[0]
        );

        // The binding tag is only needed while mapBindings locates the view, so it is cleared once
        // the field holds the reference.
        imageTextButton.setTag(null);

        // setRootTag stores this binding on the root view, so a later lookup of the binding for
        // that view finds this instance.
        setRootTag(root);
        invalidateAll();
    }
}
