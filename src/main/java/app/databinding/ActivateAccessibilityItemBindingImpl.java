/*
 * Connects an image-text button view to an ActivateAccessibilityViewModel and passes the model's
 * live-state LiveData to ImageTextButtonBindingAdapter.bindState. A long bit mask records what
 * changed: 0x1 when the observed LiveData fires, 0x2 when a new view model is set, and 0x4 for a
 * full invalidate. setViewModel and the change callback only set bits and request a rebind.
 * executeBindings later takes and clears the mask under the object lock, re-registers the LiveData
 * and calls the adapter. The constructor ends with invalidateAll, so the first pass has the
 * full-invalidate bit set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivateAccessibilityItemBindingImpl extends ImageTextButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    /**
     * Starts at -1 (all bits set), so hasPendingBindings reports true even before invalidateAll
     * narrows the mask to 0x4.
     */
    private long dirtyFlags = -1;
    public ActivateAccessibilityItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers one bound view into the array; with no includes and no id map, slot
        // 0 holds the image-text button handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    private ActivateAccessibilityItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed field count: slot 0 holds the live-state LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.zenroza.qustodioapp.ui.component.imagetextbuttonlayout.ImageTextButtonLayout) bindings[0]
            );
        // Clearing the tag removes the binding marker from the view once mapBindings has used it.
        this.imageTextButton.setTag(null);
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
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        // field id 0 stands for a change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.ActivateAccessibilityViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and reset in one locked step, so a change that arrives during the
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.ActivateAccessibilityViewModel ViewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnabled = null;
        java.lang.Boolean viewModelEnabledGet = null;

        // 0x7 covers all three bits, so any change re-reads the LiveData.
        if ((dirtyFlags & 0x7L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.getLiveState()
                    ViewModelEnabled = ViewModel.getLiveState();
                }
                // With no view model this registers null, which drops any earlier observer in slot
                // 0; a new model's LiveData replaces the old one, so only the current model is
                // watched.
                updateLiveDataRegistration(0, ViewModelEnabled);


                if (ViewModelEnabled != null) {
                    // read viewModel.getLiveState().e()
                    viewModelEnabledGet = ViewModelEnabled.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter receives the LiveData object itself, not its value; it gets null when no
            // view model is set.
            app.bindingadapters.imagetextbutton.ImageTextButtonBindingAdapter.bindState(this.imageTextButton, ViewModelEnabled);
        }
    }
}
