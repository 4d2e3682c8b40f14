/*
 * Keeps two settings switches and a DeviceSettingsViewModel in step in both directions.
 * executeBindings reads the view model's protected and password-protected LiveData, observes them
 * and sets each switch's checked state. A user toggle reaches onCheckedChanged, which writes the
 * value back through the matching setter. Observer callbacks, setViewModel and invalidateAll
 * record what changed as bits in dirtyFlags under the binding's lock, and each pass takes and
 * clears those bits before deciding which switches to touch.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import callback.ViewCallbackListener;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zenroza.professional.R;
import com.zenroza.qustodioapp.ui.component.scrollview.CustomScrollView;
import com.zenroza.qustodioapp.ui.parentssettings.devicesettings.DeviceSettingsViewModel;

public class DeviceSettingsFragmentBinding extends DeviceSettingsBinding implements ViewCallbackListener.CheckedChangeCallback  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Views located by id go to slots 3 to 10; slots 0 to 2 are the root layout and the two
     * switches, found through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.settingsScroll, 3);
        sViewsWithIds.put(R.id.settingsDeviceTitle, 4);
        sViewsWithIds.put(R.id.androidSettingsTitle, 5);
        sViewsWithIds.put(R.id.androidSettingsSummary, 6);
        sViewsWithIds.put(R.id.settingsDivider, 7);
        sViewsWithIds.put(R.id.settingsPasswordTitle, 8);
        sViewsWithIds.put(R.id.settingsPasswordSummary, 9);
        sViewsWithIds.put(R.id.closeButton, 10);
    }
    // views
    private final LinearLayout rootLayout;
    // listeners
    private final CompoundButton.OnCheckedChangeListener checkedCallbackTwo;
    /**
     * executeBindings attaches One to enabledSwitch and Two to lockSwitch; the number each is
     * built with is the sourceId that onCheckedChanged switches on.
     */
    private final CompoundButton.OnCheckedChangeListener checkedCallbackOne;
    // dirty flag
    private long dirtyFlags = -1;
    public DeviceSettingsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DeviceSettingsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching slots 0 and 1 in
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[6]
            , (SwitchMaterial) bindings[1]
            , (TextView) bindings[5]
            , (Button) bindings[10]
            , (TextView) bindings[4]
            , (View) bindings[7]
            , (TextView) bindings[9]
            , (SwitchMaterial) bindings[2]
            , (TextView) bindings[8]
            , (CustomScrollView) bindings[3]
        );
        // The tagged views have their binding tags cleared once found, and setRootTag records this
        // binding on the root view.
        this.enabledSwitch.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lockSwitch.setTag(null);
        setRootTag(root);

        // listeners
        this.checkedCallbackTwo = new ViewCallbackListener(this, 2);
        this.checkedCallbackOne = new ViewCallbackListener(this, 1);
        // Listeners are attached only when bit 0x8 is set, and only invalidateAll sets it, so this
        // call is what wires the switches up on the first pass.
        invalidateAll();
    }

    /**
     * Slot 1 is the protected LiveData; fieldId 0 means its value changed, which sets bit 0x2 and
     * returns true so the base class requests a rebind.
     */
    private boolean onChangeModelSecond(MutableLiveData<Boolean> ModelSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0, the password-protected LiveData, sets bit 0x1.
     */
    private boolean onChangeModelFirst(MutableLiveData<Boolean> ModelFirst, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit meanings: 0x1 password-protected value, 0x2 protected value, 0x4 new view model, 0x8
     * full invalidation; an unknown slot returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelFirst((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeModelSecond((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }


    /**
     * Bit 0x4 is in both masks 0xd and 0xe, so both LiveData are re-read and re-registered; with a
     * null model both registrations are dropped and both switches are set unchecked.
     */
    @Override
    public void setViewModel(DeviceSettingsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * With no view model the toggle is not stored anywhere, and the switch keeps the state the
     * user gave it.
     */
    @Override
    public final void onCheckedChanged(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                DeviceSettingsViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;

                ViewModelJavaLangObjectNull = (viewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    viewModel.setProtected(callbackArg_1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                DeviceSettingsViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean ViewModelJavaLangObjectNull = false;

                ViewModelJavaLangObjectNull = (viewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    viewModel.setPasswordProtected(callbackArg_1);
                }
                break;
            }
        }
    }

    /**
     * Example: the protected value changes, so the flags are 0x2; 0x2 & 0xd is 0, so lockSwitch is
     * skipped, and 0x2 & 0xe is 0x2, so only enabledSwitch is re-checked.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving mid-pass sets new bits and
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field currentViewModelPasswordProtected
        boolean currentViewModelPasswordProtected = false;
        // field currentViewModelProtected
        boolean currentViewModelProtected = false;
        // read currentViewModel == null ? null : currentViewModel.getProtected()
        LiveData<Boolean> currentViewModelProtected_tmp = null;
        // read currentViewModel
        DeviceSettingsViewModel currentViewModel = this.viewModel;
        // read currentViewModel.getPasswordProtected().getValue()
        Boolean currentViewModelPasswordProtectedGet = null;
        // read currentViewModel.getProtected().getValue()
        Boolean currentViewModelProtectedGet = null;
        // read currentViewModel == null ? null : currentViewModel.getPasswordProtected()
        LiveData<Boolean> currentViewModelPasswordProtected_tmp = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                // read currentViewModel == null ? null : currentViewModel.getPasswordProtected()
                currentViewModelPasswordProtected_tmp = ((currentViewModel) == (null) ? (null) : (currentViewModel.getPasswordProtected()));
                // Moves the slot 0 observer to the current LiveData, or drops it when null; values
                // then arrive as onFieldChange(0), and only while a lifecycle owner is set on the
                // binding. safeUnbox maps a null value to false.
                updateLiveDataRegistration(0, currentViewModelPasswordProtected_tmp);

                currentViewModelPasswordProtectedGet = (currentViewModelPasswordProtected_tmp != null) ? (currentViewModelPasswordProtected_tmp.getValue()) : (null);
                currentViewModelPasswordProtected = ViewDataBinding.safeUnbox(currentViewModelPasswordProtectedGet);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                // read currentViewModel == null ? null : currentViewModel.getProtected()
                currentViewModelProtected_tmp = ((currentViewModel) == (null) ? (null) : (currentViewModel.getProtected()));
                updateLiveDataRegistration(1, currentViewModelProtected_tmp);

                currentViewModelProtectedGet = (currentViewModelProtected_tmp != null) ? (currentViewModelProtected_tmp.getValue()) : (null);
                currentViewModelProtected = ViewDataBinding.safeUnbox(currentViewModelProtectedGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
                // CompoundButtonBindingAdapter.setChecked does nothing when the switch already has
                // that state, so re-applying the state the user just chose does not fire the
                // listener again.
                CompoundButtonBindingAdapter.setChecked(this.enabledSwitch, currentViewModelProtected);
            }
        if ((dirtyFlags & 0x8L) != 0) {
                CompoundButtonBindingAdapter.setListeners(this.enabledSwitch, checkedCallbackOne, null);
                CompoundButtonBindingAdapter.setListeners(this.lockSwitch, checkedCallbackTwo, null);
            }
        if ((dirtyFlags & 0xdL) != 0) {
                CompoundButtonBindingAdapter.setChecked(this.lockSwitch, currentViewModelPasswordProtected);
            }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
