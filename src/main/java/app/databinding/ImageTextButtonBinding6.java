/*
 * Concrete binding whose root is an ImageTextButtonLayout. The constructor maps it into slot 0,
 * passes it to the ActivateRuntimePermissionsBinding2 constructor and schedules one initial pass.
 * No variables or LiveData are observed, so onFieldChange ignores every change and executeBindings
 * only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageTextButtonBinding6 extends ActivateRuntimePermissionsBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long dirtyFlags = -1;

    public ImageTextButtonBinding6(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and no id map, because the root is the only view this binding tracks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ImageTextButtonBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.zenroza.qustodioapp.ui.component.imagetextbuttonlayout.ImageTextButtonLayout) bindings[0]
        );
        // Removes the mapping tag from imageTextButton; setRootTag then records this binding on
        // root.
        this.imageTextButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int mainFieldId) {
        // Returning false means no rebind is requested, which fits because no observable slot was
        // reserved.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // reset flags to 0
            this.dirtyFlags = 0;
        }
        // does not do dirty flag change processing because no LiveData or handlers
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

}
