/*
 * Binds a layout consisting of one ImageTextButtonLayout into DisplayOverOtherAppsBinding, with no
 * variables and no observed data. The button is cast from slot 0 of a one-slot binding array, its
 * tag is cleared, and the binding is stored on the root. The only work executeBindings does is
 * clear the dirty bit that invalidateAll sets in the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenroza.qustodioapp.ui.component.imagetextbuttonlayout.ImageTextButtonLayout;

public class ImageTextButtonLayoutBinding3 extends DisplayOverOtherAppsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    private long dirtyFlags = -1L;

    public ImageTextButtonLayoutBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The one slot is filled from the root's binding tag, since both lookup tables are null.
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


    private ImageTextButtonLayoutBinding3(DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
        // Passes 0 as the observable-slot count, so no LiveData is ever registered.
        super(bindingComponent, root, 0
                , (ImageTextButtonLayout) bindings[0]
        );
        this.buttonLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Nothing is observed, so every change notification is reported as unhandled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
