/*
 * Concrete binding for BaseTrustedContactsBinding. It maps the ConstraintLayout root to slot 0,
 * the view with id toolbarTrustedContacts to slot 1 and trustedContactsFragment to slot 2. It
 * passes slots 1 and 2 to the base constructor and binds no expressions. Its dirty flag only
 * records whether the initial pass scheduled by the constructor has run.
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

public class TrustedContactsBinding extends BaseTrustedContactsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The view with id toolbarTrustedContacts becomes the field trustedContactsToolbar, typed
        // as plain View, so the cast in the constructor accepts any view class there.
        sViewsWithIds.put(R.id.toolbarTrustedContacts, 1);
        sViewsWithIds.put(R.id.trustedContactsFragment, 2);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1;

    public TrustedContactsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TrustedContactsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (android.widget.FrameLayout) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int mainFieldId) {
        // No slots were reserved (localFieldCount 0), so there is nothing to react to, and false
        // means no rebind.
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
