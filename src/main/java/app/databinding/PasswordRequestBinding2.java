/*
 * Binds the password request screen to a SettingsPasswordRequestViewModel. setViewModel, and
 * changes in four registered LiveData fields, each set a bit in a shared dirty mask.
 * executeBindings takes and clears that mask, re-reads only the LiveData whose bit (or the
 * view-model or full-invalidation bit) is set, re-registers their observers, and pushes the values
 * into the inputs and submit button. The loading-state LiveData is registered twice, under fields
 * 0 and 2, so one change marks two bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.zenroza.professional.R;
import com.zenroza.qustodioapp.ui.component.progressbutton.CustomProgressButton;
import com.zenroza.qustodioapp.ui.component.scrollview.CustomScrollView;
import com.zenroza.qustodioapp.ui.component.textinputlayout.CustomTextInputLayout;
import com.zenroza.qustodioapp.ui.passwordrequest.blocker.SettingsPasswordRequestViewModel;

public class PasswordRequestBinding2 extends PasswordRequestBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * tv_title and tv_message carry ids rather than binding tags, so they are mapped to slots 4
     * and 5 of the six-slot array.
     */
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_title, 4);
        viewIdMap.put(R.id.tv_message, 5);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x20.
     */
    private long dirtyFlags = -1L;

    public PasswordRequestBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includes, viewIdMap));
    }

    /**
     * Handler for local field 1. Like the other three handlers, it reacts only to a whole-value
     * change (id 0), sets its own bit and returns true.
     */
    private boolean onEmailChanged(MutableLiveData<String> liveData, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onEnabledChanged(MutableLiveData<Boolean> liveData, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingChanged(MutableLiveData<Boolean> liveData, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onErrorChanged(MutableLiveData<String> liveData, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field ids follow the registrations in executeBindings: 0 and 2 are the loading-state
     * LiveData, 1 is the email LiveData and 3 is the LiveData returned by getPassword.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int localFieldId2) {
        switch (localFieldId) {
            case 0 :
                return onEnabledChanged((MutableLiveData<Boolean>) object, localFieldId2);
            case 1 :
                return onEmailChanged((MutableLiveData<String>) object, localFieldId2);
            case 2 :
                return onLoadingChanged((MutableLiveData<Boolean>) object, localFieldId2);
            case 3 :
                return onErrorChanged((MutableLiveData<String>) object, localFieldId2);
        }
        return false;
    }

    /**
     * Bit 0x10 appears in every section mask (0x31, 0x32, 0x34, 0x38), so a new model makes every
     * section re-read and rebind.
     */
    @Override
    public void setViewModel(SettingsPasswordRequestViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    // Dirty bits: 0x01 loading state (button enabled), 0x02 email, 0x04 loading state (inputs),
    // 0x08 password, 0x10 view model, 0x20 invalidate all.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The mask is copied and zeroed under the lock, so a change arriving mid-pass sets fresh
        // bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MutableLiveData<String> viewModelGetErrorData = null;
        MutableLiveData<String> updateLoadingStateEmailGetValueString = null;
        MutableLiveData<Boolean> viewModelGetEnabledData = null;
        MutableLiveData<Boolean> updateLoadingState = null;
        com.zenroza.qustodioapp.ui.passwordrequest.blocker.SettingsPasswordRequestViewModel viewModelGetLoadingState = viewModel;
        boolean updateLoadingStateSubmitButtonEnabledGetValueBoolean = false;
        boolean updateLoadingStateGetValueBoolean = false;
        Boolean enabledDataGetValueBoolean = null;
        String updateLoadingStateGetValueString = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: after setViewModel the mask is 0x10, and 0x10 & 0x31 is non-zero, so this
            // section re-reads the loading state.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModelGetLoadingState != null) updateLoadingState = viewModelGetLoadingState.getLoadingState();
                // This moves the field 0 observer to the current LiveData; passing null (no model
                // yet) drops the observer.
                updateLiveDataRegistration(0, updateLoadingState);
                // A null LiveData or a null value unboxes to false, so the submit button ends up
                // enabled. A true value disables it.
                updateLoadingStateGetValueBoolean = ViewDataBinding.safeUnbox(updateLoadingState != null ? updateLoadingState.getValue() : null);
                updateLoadingStateSubmitButtonEnabledGetValueBoolean = ViewDataBinding.safeUnbox(!updateLoadingStateGetValueBoolean);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModelGetLoadingState != null) updateLoadingStateEmailGetValueString = viewModelGetLoadingState.getEmail();
                updateLiveDataRegistration(1, updateLoadingStateEmailGetValueString);
                if (updateLoadingStateEmailGetValueString != null) updateLoadingStateGetValueString = updateLoadingStateEmailGetValueString.getValue();
            }
            // The same loading-state LiveData is read again under field 2. This copy feeds the
            // input-disabling and progress adapters rather than the button's enabled flag.
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModelGetLoadingState != null) viewModelGetEnabledData = viewModelGetLoadingState.getLoadingState();
                updateLiveDataRegistration(2, viewModelGetEnabledData);
                if (viewModelGetEnabledData != null) {
                    enabledDataGetValueBoolean = viewModelGetEnabledData.getValue();
                }
            }
            // Field 3 observes the LiveData returned by getPassword, which is later bound into the
            // confirm input.
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModelGetLoadingState != null) viewModelGetErrorData = viewModelGetLoadingState.getPassword();
                updateLiveDataRegistration(3, viewModelGetErrorData);
                if (viewModelGetErrorData != null) updateLoadingStateGetValueString = viewModelGetErrorData.getValue();
            }
        }

        // The write phase repeats the read-phase masks, so each view is updated only when its
        // source was re-read. The adapters receive the LiveData objects themselves.
        if ((dirtyFlags & 0x32L) != 0) {
            app.bindingadapters.text.TextInputLayoutBindingsKt.bindText(this.inputLayout, updateLoadingStateEmailGetValueString);
        }
        // Both input layouts and the submit button get the same loading-state LiveData, so all
        // three follow one loading value.
        if ((dirtyFlags & 0x34L) != 0) {
            app.bindingadapters.text.TextInputLayoutBindingsKt.bindTextInputDisabled(this.inputLayout, viewModelGetEnabledData);
            app.bindingadapters.progressbutton.ProgressButtonBindings.bindLoading(this.submitButton, viewModelGetEnabledData);
            app.bindingadapters.text.TextInputLayoutBindingsKt.bindTextInputDisabled(this.confirmInputLayout, viewModelGetEnabledData);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.submitButton.setEnabled(updateLoadingStateSubmitButtonEnabledGetValueBoolean);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            app.bindingadapters.text.TextInputLayoutBindingsKt.bindText(this.confirmInputLayout, viewModelGetErrorData);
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

    /**
     * 0x20 belongs to every section mask, so the next pass re-reads and rebinds everything.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Four local fields back the four LiveData registrations. Slot 0 is the scroll view root,
     * slots 1 to 3 are the inputs and the button, and slots 4 and 5 are the id-mapped labels.
     */
    private PasswordRequestBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (CustomTextInputLayout) bindings[1]
                , (CustomProgressButton) bindings[3]
                , (CustomTextInputLayout) bindings[2]
                , (CustomScrollView) bindings[0]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        this.inputLayout.setTag(null);
        this.submitButton.setTag(null);
        this.confirmInputLayout.setTag(null);
        this.scrollView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
}
