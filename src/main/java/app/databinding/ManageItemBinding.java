/*
 * Concrete binding for the BaseManageBinding views. It finds the label and icon by id, takes the
 * LinearLayout root as container, and binds no expressions, so its only work is the initial pass
 * the constructor schedules through invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenroza.professional.R;

public class ManageItemBinding extends BaseManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // manage_text fills slot 1 and manage_icon fills slot 2. The base order is container,
        // icon, text, so the constructor passes bindings[2] before bindings[1].
        sViewsWithIds.put(R.id.manage_text, 1);
        sViewsWithIds.put(R.id.manage_icon, 2);
    }

    private long dirtyFlags = -1;

    public ManageItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root container and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ManageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int mainFieldId) {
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
            // Nonzero means the scheduled initial pass has not run yet; only executeBindings
            // clears it.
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
