/*
 * The constructor maps one slot from the root, clears that view's binding tag, stores the binding
 * on the root and calls invalidateAll. The resulting rebind has no expressions to evaluate, so
 * executeBindings only clears the dirty flag, and hasPendingBindings stays false until
 * invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.zenroza.qustodioapp.ui.component.imagetextbuttonlayout.ImageTextButtonLayout;

// Data Binding implementation for ImageTextButtonBinding3.
// Binds ImageTextButtonLayout root view with no variable-based bindings.

public class ImageTextButtonBindingImpl extends ImageTextButtonBinding3 {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    /**
     * -1 sets every bit, so the binding counts as pending until the first executeBindings clears
     * it.
     */
    private long dirtyFlags = -1L;

    public ImageTextButtonBindingImpl(DataBindingComponent component,
                                      View root) {
        this(component, root,
                ViewDataBinding.mapBindings(component, root, 1, includedLayouts, viewIdMap));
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
        // The local field count is 0, so no observable slot exists and every call reports no
        // change.
        return false;
    }

    private ImageTextButtonBindingImpl(DataBindingComponent component,
                                       View root,
                                       Object[] bindings) {
        super(
                component,
                root,
                0,
                (ImageTextButtonLayout) bindings[0]
        );

        imageTextButton.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
}
