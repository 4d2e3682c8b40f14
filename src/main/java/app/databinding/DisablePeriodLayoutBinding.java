/*
 * Concrete binding for the disable-period layout, with a LinearLayout root and eight child views
 * found by id. No LiveData or variables are observed. The single dirty bit only records whether
 * invalidateAll has run, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenroza.professional.R;

public class DisablePeriodLayoutBinding extends DisablePeriodBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    public DisablePeriodLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // There are nine slots: 0 is the root, and 1 to 8 are the children listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DisablePeriodLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the base constructor's parameter order, not index order. For
        // example, slot 8, the finish button, is the third view argument.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1], (Button) bindings[8], (TimePicker) bindings[5], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[6]);
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's binding tag is cleared once the root has been found.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The count of observed slots is zero, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings checks only this bit, which is set here and cleared by
            // executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.disablePeriodTitle, 1);
        sViewsWithIds.put(R.id.disablePeriodDescription, 2);
        sViewsWithIds.put(R.id.txtHours, 3);
        sViewsWithIds.put(R.id.txtMinutes, 4);
        sViewsWithIds.put(R.id.timePicker, 5);
        sViewsWithIds.put(R.id.wakeUpMessageText, 6);
        sViewsWithIds.put(R.id.txtWakeUpTime, 7);
        sViewsWithIds.put(R.id.finishButton, 8);
    }
}
