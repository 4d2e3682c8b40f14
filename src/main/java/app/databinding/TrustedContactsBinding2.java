/*
 * Binds a trusted-contacts screen that has no variables and observes nothing. The title,
 * description and RecyclerView are found by id and handed to BaseRecyclerBinding, and the root
 * CustomScrollView is kept privately. executeBindings only clears the flag set by invalidateAll,
 * so the binding has no pending work after its first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenroza.professional.R;
import com.zenroza.qustodioapp.ui.component.scrollview.CustomScrollView;

public class TrustedContactsBinding2 extends BaseRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slots 1 to 3 come from these ids. Slot 0 is the tagged root scroll view, the only view
        // whose tag is cleared.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.trustedContactTitle, 1);
        viewsWithIds.put(R.id.trustedContactDescription, 2);
        viewsWithIds.put(R.id.trustedContactsRecyclerView, 3);
    }

    private long dirtyFlags = -1L;
    @NonNull
    private final CustomScrollView scrollView;

    public TrustedContactsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three views listed in the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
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

    private TrustedContactsBinding2(DataBindingComponent bindingComponent, View root,
                                            Object[] bindings) {
        // The views are passed in description, title, recycler order, which differs from their
        // slot order in the id table; zero observable slots are reserved.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (RecyclerView) bindings[3]
        );
        this.scrollView = (CustomScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
