/*
 * Binding whose whole layout is one ImageTextButtonLayout with no data expressions; it clears that
 * view's binding tag, attaches itself to the root and tracks only whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenroza.qustodioapp.ui.component.imagetextbuttonlayout.ImageTextButtonLayout;

public class ImageTextButtonBinding4 extends ImageTextButtonFragmentBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // dirty flag
    private long dirtyFlags = -1;
    public ImageTextButtonBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ImageTextButtonBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields and one slot, the ImageTextButtonLayout at index 0, which is handed
        // to the base constructor and then reached as imageTextButton.
        super(bindingComponent, root, 0
            , (ImageTextButtonLayout) bindings[0]
        );
        this.imageTextButton.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Any nonzero value marks a pass as pending; executeBindings has nothing to apply and only
     * sets the flags back to 0.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
