/*
 * Binds an ImageTextButtonLayout's state to the enabled LiveData of an
 * ActivateVpnPermissionViewModel. setViewModel and the LiveData change callback set bits in
 * dirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, then re-registers the observer on the current view model's LiveData. It passes that
 * LiveData to ImageTextButtonBindingAdapter.bindState. The constructor calls invalidateAll, so the
 * first pass always runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.zenroza.qustodioapp.ui.component.imagetextbuttonlayout.ImageTextButtonLayout;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.vpn.ActivateVpnPermissionViewModel;

import app.bindingadapters.imagetextbutton.ImageTextButtonBindingAdapter;

public class ActivateVpnPermissionBinding extends BaseActivateVpnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    // Bits: 1 = enabled state, 2 = view model, 4 = invalidate all
    private long dirtyFlags = -1L;

    /**
     * Builds a one-slot binding array from the layout; slot 0 holds the root button layout, which
     * the private constructor casts.
     */
    public ActivateVpnPermissionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    /**
     * Callback for local field 0. Only a whole-object change (fieldId 0) marks the enabled bit;
     * any other field id is reported as unhandled.
     */
    private boolean onChangeEnabled(@NonNull MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot updateLiveDataRegistration uses for the enabled LiveData; no
        // other slot is registered, so any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeEnabled((MutableLiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(@Nullable ActivateVpnPermissionViewModel viewModel) {
        // The model is stored before bit 2 is set, so the pass that requestRebind schedules sees
        // the new model and not the old one.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        @Nullable
        MutableLiveData<Boolean> enabledState = null;
        ActivateVpnPermissionViewModel viewModel = this.viewModel;

        // Any of the three bits (mask 7) rebinds. For example, a view model swap sets 2, and 2 & 7
        // = 2, so the observer moves to the new model's LiveData, or is dropped when the model is
        // null.
        if ((dirtyFlags & 7L) != 0) {
            enabledState = viewModel != null ? viewModel.getEnabled() : null;
            updateLiveDataRegistration(0, enabledState);
            if (enabledState != null) {
                Boolean enabledValue = enabledState.getValue();
            }
        }
        if ((dirtyFlags & 7L) != 0) {
            // bindState receives the LiveData itself, possibly null, not its current value.
            ImageTextButtonBindingAdapter.bindState(this.buttonLayout, enabledState);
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
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    private ActivateVpnPermissionBinding(DataBindingComponent bindingComponent, View root,
                                                 Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageTextButtonLayout) bindings[0]
        );
        this.buttonLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
