/*
 * Passes the device-locked card's views to its base binding and binds no data, so each pass only
 * clears the dirty mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenroza.professional.R;

public class DeviceLockedCardBindingImpl extends DeviceLockedCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // The subtitle is found by id into slot 1; slot 0 holds the card, which is the tagged
        // root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.deviceLockedSubtitle, 1);
    }

    /**
     * Starts at -1, so the binding counts as pending until its first pass.
     */
    private long dirtyFlags = -1;
    public DeviceLockedCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private DeviceLockedCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observed field count 0: nothing is watched.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding marker from the card after mapping.
        this.deviceLockedCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used; any nonzero mask counts as pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask under the lock ends the pending state; there are no views to update.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
