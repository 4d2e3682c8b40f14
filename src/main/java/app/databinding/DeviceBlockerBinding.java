/*
 * Binds the device blocker screen. Views are located by tag and by id in the inflated hierarchy
 * and handed to ManageNavFragmentBinding, and two included layouts are wired in as child bindings.
 * A 64-bit dirty mask records what needs refreshing: changes in the two children set bits 1 and 2,
 * and invalidateAll sets bit 4. executeBindings clears the mask and then runs both child bindings,
 * because this binding computes no expressions of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenroza.professional.R;
import com.zenroza.qustodioapp.ui.component.button.ManageNavButton;
import com.zenroza.qustodioapp.ui.component.scrollview.CustomScrollView;

public class DeviceBlockerBinding extends ManageNavFragmentBinding  {

    /**
     * Describes what the view at binding index 1 includes: the two named layouts fill slots 2 and
     * 3 of the eight-slot bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts includes;

    /**
     * Views that carry an id but no binding tag are mapped to slots 4 through 7 of the bindings
     * array.
     */
    private static final SparseIntArray viewIdMap;

    static {
        includes = new ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(1, new String[]{"device_blocker_card_content_layout", "device_blocker_card_buttons_layout"},
            new int[]{2, 3},
            new int[]{com.zenroza.professional.R.layout.device_blocker_card_content_layout,
                R.layout.device_blocker_card_buttons_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.zenroza.professional.R.id.deviceBlockerLayout, 4);
        viewIdMap.put(com.zenroza.professional.R.id.manageButton, 5);
        viewIdMap.put(com.zenroza.professional.R.id.deviceBlockerRoot, 6);
        viewIdMap.put(com.zenroza.professional.R.id.loaderLayout, 7);
    }

    private final RelativeLayout rootLayout;
    private final ConstraintLayout contentLayout2;

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 4
     * before any binding pass runs.
     */
    private long dirtyFlags = -1L;

    public DeviceBlockerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includes, viewIdMap));
    }

    /**
     * Handles local field 0 and reacts only to a whole-object change (id 0). That change marks bit
     * 1 and returns true so a rebind is scheduled; any other property id is ignored.
     */
    private boolean onDeviceBlockerContentChanged(DeviceBlockerContentBinding BlockerContentBinding,
                                                        int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for local field 1, which marks bit 2.
     */
    private boolean onDeviceLockedCardChanged(DeviceLockedCardBinding LockedCardBinding,
                                                           int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field ids 0 and 1 match the two local fields declared by the count of 2 passed to the
     * superclass. Any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int localFieldId2) {
        switch (localFieldId) {
            case 0 :
                return onDeviceBlockerContentChanged((DeviceBlockerContentBinding) object, localFieldId2);
            case 1 :
                return onDeviceLockedCardChanged((DeviceLockedCardBinding) object, localFieldId2);
        }
        return false;
    }

    /**
     * The mask is cleared inside the lock before the children run, so a change that arrives during
     * the pass sets fresh bits instead of being lost.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(deviceLockedCard);
        ViewDataBinding.executeBindingsOn(headerBinding);
    }

    /**
     * Pending work is reported when this binding's own mask is non-zero or when either child still
     * has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (deviceLockedCard.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Bit 4 means everything is dirty. Both children are invalidated as well, so the whole
     * included tree refreshes on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        deviceLockedCard.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Slot 3 is passed as the content binding and slot 2 as the locked-card binding. The id-mapped
     * slots supply the layout, scroll view, loader frame and manage button.
     */
    private DeviceBlockerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (DeviceBlockerContentBinding) bindings[3]
                , (DeviceLockedCardBinding) bindings[2]
                , (LinearLayout) bindings[4]
                , (CustomScrollView) bindings[6]
                , (FrameLayout) bindings[7]
                , (ManageNavButton) bindings[5]
        );
        // Registering both children as contained bindings routes their rebind requests through
        // this binding.
        this.setContainedBinding(headerBinding);
        this.setContainedBinding(deviceLockedCard);
        // Slots 0 and 1 are kept privately. Their tags are cleared once the mapping step has used
        // them to find the views.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout2 = (ConstraintLayout) bindings[1];
        this.contentLayout2.setTag(null);

        // setRootTag attaches this binding to the root view so it can be retrieved from that view
        // later, and invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }
}
