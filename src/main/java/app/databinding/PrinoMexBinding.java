/*
 * Binds a layout with a ConstraintLayout root, a time-spent label and a frame container, and hands
 * the label and frame to TimeSpentBaseBinding. Nothing is observed and no expressions are
 * computed, so the dirty mask only tracks whether a pass is still pending: invalidateAll sets it
 * to 1 and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenroza.professional.R;

public class PrinoMexBinding extends TimeSpentBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Both child views are found by id: time_spent_today fills slot 1 and prinoMexInfoFragment
     * fills slot 2 of a three-slot array.
     */
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.time_spent_today, 1);
        viewIdMap.put(R.id.prinoMexInfoFragment, 2);
    }
    private final ConstraintLayout rootLayout;

    /**
     * All ones until the constructor's invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1L;

    public PrinoMexBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewIdMap));
    }

    /**
     * The local field count is 0, so no observed field can report a change.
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
     * Slot 2 becomes the frame and slot 1 the label, matching the superclass parameter order. The
     * root in slot 0 is kept privately with its tag cleared.
     */
    private PrinoMexBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
}
