/*
 * Concrete binding for a device-setup screen that keeps a device-name input and a next button in
 * step with LiveData from a DeviceSetupViewModel. A change in any of the three observed slots, a
 * new view model or invalidateAll sets a dirty bit and requests a rebind. executeBindings then
 * fetches and re-registers only the LiveData whose masks match and pushes them to the views
 * through binding adapters. The loading state drives both the input's disabled state and the
 * button's enabled and loading states.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.bindingadapters.text.TextInputLayoutBindingsKt;
import com.zenroza.professional.R;
import com.zenroza.qustodioapp.ui.component.progressbutton.CustomProgressButton;
import com.zenroza.qustodioapp.ui.component.textinputlayout.CustomTextInputLayout;
import com.zenroza.qustodioapp.ui.onboarding.steps.deviceSetup.DeviceSetupViewModel;
import app.bindingadapters.progressbutton.ProgressButtonBindings;

public class DeviceSetupBinding extends DeviceSetupBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    // Each bit marks a bound value that has to be applied again.
    private long mDirtyFlags;

    public DeviceSetupBinding(DataBindingComponent bindingComponent, View root) {
        // The four slots hold: 0 the container, 1 the input layout, 2 the next button and 3 the
        // description text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DeviceSetupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (TextView) bindings[3], (CustomTextInputLayout) bindings[1], (ConstraintLayout) bindings[0], (CustomProgressButton) bindings[2]);
        this.mDirtyFlags = -1;
        this.inputLayout.setTag(null);
        this.containerLayout.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Slot 0 holds the LiveData from getLoadingState(). fieldId 0 means its value changed, so bit
     * 1 is set and returning true makes the framework request a rebind.
     */
    private boolean onChangeButtonEnabled(MutableLiveData<Boolean> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDeviceName(MutableLiveData<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 also observes getLoadingState(). Its bit 4 feeds the input's disabled state, while
     * slot 0's bit 1 feeds the button.
     */
    private boolean onChangeLoading(MutableLiveData<Boolean> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(DeviceSetupViewModel deviceSetupViewModel) {
        this.mViewModel = deviceSetupViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        // Property id 7 is announced to observers before the rebind is scheduled.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeButtonEnabled((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeDeviceName((MutableLiveData) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeLoading((MutableLiveData) object, fieldId);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        MutableLiveData<Boolean> buttonLoading;
        MutableLiveData<String> deviceNameLiveData;
        MutableLiveData<Boolean> loading;
        String deviceName = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DeviceSetupViewModel vm = this.mViewModel;
        boolean inputEnabled = false;
        // 31 covers bits 1 to 16. With none of them set, no LiveData is fetched, and every adapter
        // block below is skipped as well, since each mask is a subset of 31.
        if ((dirtyFlags & 31) == 0) {
            loading = null;
            buttonLoading = null;
            deviceNameLiveData = null;
        } else {
            // 25 is 16+8+1, meaning invalidateAll, a new view model or a slot 0 change. Example:
            // setViewModel leaves the flags at 8, which matches 25, 26 and 28, so all three
            // LiveData are re-read.
            if ((dirtyFlags & 25) != 0) {
                if (vm != null) {
                    buttonLoading = vm.getLoadingState();
                } else {
                    buttonLoading = null;
                }
                // Registering moves the observer in slot 0 to this LiveData; passing null clears
                // the slot.
                updateLiveDataRegistration(0, buttonLoading);
                // A null LiveData or null value unboxes to false, so inputEnabled is true unless
                // loading is true.
                inputEnabled = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(buttonLoading != null ? buttonLoading.getValue() : null));
            } else {
                buttonLoading = null;
            }
            // 26 is 16+8+2. A change in slot 2 alone (flags 4) does not match it, so the text is
            // left untouched.
            if ((dirtyFlags & 26) != 0) {
                if (vm != null) {
                    deviceNameLiveData = vm.getDeviceName();
                } else {
                    deviceNameLiveData = null;
                }
                updateLiveDataRegistration(1, deviceNameLiveData);
                if (deviceNameLiveData != null) {
                    deviceName = deviceNameLiveData.getValue();
                }
            } else {
                deviceNameLiveData = null;
            }
            if ((dirtyFlags & 28) != 0) {
                if (vm != null) {
                    loading = vm.getLoadingState();
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(2, loading);
                if (loading != null) {
                    loading.getValue();
                }
            } else {
                loading = null;
            }
        }
        if ((dirtyFlags & 26) != 0) {
            // bindText receives the LiveData itself, not a value read from it.
            TextInputLayoutBindingsKt.bindText(this.inputLayout, deviceNameLiveData);
        }
        if ((dirtyFlags & 28) != 0) {
            TextInputLayoutBindingsKt.bindTextInputDisabled(this.inputLayout, loading);
        }
        if ((dirtyFlags & 25) != 0) {
            // Example: loading true gives inputEnabled false, so the button is disabled and
            // bindLoading receives the same LiveData.
            this.nextButton.setEnabled(inputEnabled);
            ProgressButtonBindings.bindLoading(this.nextButton, buttonLoading);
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
            // Every mask includes 16, so a full invalidation rebinds all views.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // The description text has no binding expression and is found by id into slot 3.
        sViewsWithIds.put(R.id.deviceNameDescription, 3);
    }
}
