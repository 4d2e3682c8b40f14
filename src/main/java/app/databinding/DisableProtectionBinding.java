/*
 * Concrete binding for the BaseSettingsBinding views. It finds seven views by id plus the
 * RelativeLayout root, hands them to the base constructor, and binds no expressions. dirtyFlags
 * only records whether the initial pass has run: the constructor's invalidateAll sets it to 1 and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenroza.professional.R;

public class DisableProtectionBinding extends BaseSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to the slot of the bindings array that mapBindings fills; slots 1 to 7 come
        // from this map, while slot 0, the root, does not.
        sViewsWithIds.put(R.id.settingsScroll, 1);
        sViewsWithIds.put(R.id.disableProtectionTitle, 2);
        sViewsWithIds.put(R.id.periodTimeButton, 3);
        sViewsWithIds.put(R.id.untilTurnOnButton, 4);
        sViewsWithIds.put(R.id.removeButton, 5);
        sViewsWithIds.put(R.id.closeButton, 6);
        sViewsWithIds.put(R.id.loaderLayout, 7);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings;
     * the constructor narrows it to 1.
     */
    private long dirtyFlags = -1;

    public DisableProtectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: the root at index 0 and the seven id-mapped views
        // at indexes 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DisableProtectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.FrameLayout) bindings[7]
                , (com.zenroza.qustodioapp.ui.component.cardview.CustomButtonCardView) bindings[3]
                , (com.zenroza.qustodioapp.ui.component.cardview.CustomButtonCardView) bindings[5]
                , (com.zenroza.qustodioapp.ui.component.scrollview.CustomScrollView) bindings[1]
                , (com.zenroza.qustodioapp.ui.component.cardview.CustomButtonCardView) bindings[4]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the tag removes the marker left on the root after mapping. setRootTag then
        // stores this binding on root, so the binding can be found from the view.
        this.rootLayout.setTag(null);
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
