/*
 * Finds the button and the progress indicator by id and passes them to the base binding; it binds
 * no data, so each pass only clears the dirty mask that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenroza.professional.R;

public class ProgressButtonBindingImpl extends ProgressButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // The slots fix the constructor arguments: slot 1 becomes button and slot 2
        // progressIndicator; slot 0 is the tagged root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.button, 1);
        viewsWithIds.put(R.id.progressLoader, 2);
    }
    /**
     * The root layout is kept here because the base class has no field for it.
     */
    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1, so the binding counts as pending until its first pass.
     */
    private long dirtyFlags = -1;
    public ProgressButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private ProgressButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observed field count 0: nothing is watched.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // 0x1 is the only bit used; any nonzero mask reads as pending.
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
