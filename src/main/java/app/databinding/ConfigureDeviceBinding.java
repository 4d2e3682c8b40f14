/*
 * Binds the device-configuration screen, where the only data-driven view is the state layout: it
 * is shown while the view model's loading LiveData is true and hidden otherwise. Eight views are
 * collected into a binding array, six by id and the root and state layout by tag, and handed to
 * BaseConfigurationDeviceBinding. setViewModel and changes of the observed loading LiveData set
 * dirty bits. executeBindings takes and clears them, re-registers the observer on the current view
 * model and applies the visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zenroza.professional.R;
import com.zenroza.qustodioapp.ui.BaseViewModel;
import com.zenroza.qustodioapp.ui.component.cardview.CustomButtonCardView;
import com.zenroza.qustodioapp.ui.component.scrollview.CustomScrollView;
import com.zenroza.qustodioapp.ui.parentssettings.configurationdevice.ConfigurationDeviceViewModel;

public class ConfigureDeviceBinding extends BaseConfigurationDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slots 2 to 7 are found by id. Slot 0 (the root) and slot 1 (the state layout) come from
        // binding tags, which is why only those two views have their tags cleared.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.settingsScroll, 2);
        viewsWithIds.put(R.id.settingsDeviceTitle, 3);
        viewsWithIds.put(R.id.configureOnlineButton, 4);
        viewsWithIds.put(R.id.settingsDivider, 5);
        viewsWithIds.put(R.id.deviceSettingsButton, 6);
        viewsWithIds.put(R.id.closeButton, 7);
    }

    // Bits: 1 = loading state, 2 = view model, 4 = invalidate all
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    public ConfigureDeviceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    /**
     * Callback for local field 0. Only a whole-object change (fieldId 0) of the loading LiveData
     * marks bit 1; other field ids return false.
     */
    private boolean onChangeLoadingState(@NonNull MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable ConfigurationDeviceViewModel viewModel) {
        // The model is assigned before bit 2 is set, so the requested pass reads the new model's
        // loading LiveData.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taken and reset under the lock, so changes that arrive during the pass set new bits and
        // schedule another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean loadingStateIsShown = false;
        int loadingStateViewVisibility = 0;
        BaseViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 7L) != 0L) {
            @Nullable LiveData<Boolean> loadingState = viewModel != null ? viewModel.getLoadingState() : null;
            // Moves the slot 0 observer to the current model's LiveData; with a null model or
            // LiveData the slot stops observing.
            updateLiveDataRegistration(0, loadingState);
            // safeUnbox turns a null model, null LiveData or null value into false, so the layout
            // stays GONE until loading is known to be true.
            loadingStateIsShown = ViewDataBinding.safeUnbox(loadingState != null ? loadingState.getValue() : null);
            if ((dirtyFlags & 7L) != 0L) {
                dirtyFlags |= loadingStateIsShown ? 16L : 8L;
            }
            // Example: a value of true gives View.VISIBLE; false or null gives View.GONE.
            loadingStateViewVisibility = loadingStateIsShown ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 7L) != 0L) {
            this.stateLayout.setVisibility(loadingStateViewVisibility);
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

    private ConfigureDeviceBinding(DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        // One observable slot is reserved, matching the loading LiveData registration at local
        // field 0; the views are passed in the superclass's order, not slot order.
        super(bindingComponent, root, 1
                , (Button) bindings[7]
                , (CustomButtonCardView) bindings[4]
                , (CustomButtonCardView) bindings[6]
                , (FrameLayout) bindings[1]
                , (TextView) bindings[3]
                , (View) bindings[5]
                , (CustomScrollView) bindings[2]
        );
        this.stateLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * localFieldId 0 is the only registered slot, so every other id is unhandled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoadingState((MutableLiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }
}
