/*
 * Binds a layout whose root is an ImageTextButtonLayout, passing it to
 * ImageTextButtonLayoutBinding2 from slot 0. With no includes, no id map and no observed fields,
 * the dirty mask is the only state: invalidateAll sets it to 1 and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenroza.qustodioapp.ui.component.imagetextbuttonlayout.ImageTextButtonLayout;

public class ImageTextButtonBinding2 extends ImageTextButtonLayoutBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIdMap = null;


    /**
     * The all-ones start value is overwritten with 1 by the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;

    public ImageTextButtonBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, includes, viewIdMap));
    }

    /**
     * No local fields are declared, so this always reports that nothing changed.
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
     * imageTextButton is the field the superclass stored from slot 0. Its tag is cleared after
     * mapping has used it.
     */
    private ImageTextButtonBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageTextButtonLayout) bindings[0]
        );
        this.imageTextButton.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
}
