/*
 * Gathers the app-usage row's view references by id and binds no data. With no variables and no
 * observed fields, each binding pass only clears the dirty mask. The mask still starts set and
 * invalidateAll still requests a rebind, so hasPendingBindings reports work until the first pass
 * has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenroza.professional.R;

public class AppUsageInfoItemBindingImpl extends AppUsageInfoItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // These slot numbers decide which constructor argument each view becomes; for example,
        // time_spent_et goes into slot 4, which is passed as timeSpentText.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.item_app_icon, 1);
        viewsWithIds.put(R.id.item_app_info, 2);
        viewsWithIds.put(R.id.item_app_name, 3);
        viewsWithIds.put(R.id.time_spent_et, 4);
        viewsWithIds.put(R.id.time_quota_et, 5);
        viewsWithIds.put(R.id.linearProgressbar, 6);
        viewsWithIds.put(R.id.timesUpText, 7);
    }
    /**
     * The root layout is kept here because the base class has no field for it.
     */
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;
    public AppUsageInfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private AppUsageInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observed field count 0: nothing is watched, so onFieldChange has no slot to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding marker from the root now that mapping is done.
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
