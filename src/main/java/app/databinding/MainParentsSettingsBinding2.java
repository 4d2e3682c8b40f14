/*
 * Binds a MainParentsSettingsViewModel to its layout, and the only view property it writes is the
 * visibility of frame. The constructor maps twelve views, passes ten to MainParentsSettingsBinding
 * and clears tags on three. setViewModel and two LiveData observers set dirty bits: 0x1 for
 * loadingState, 0x2 for loading, 0x4 for a new view model, and 0x8 for a full invalidate.
 * executeBindings reads loadingState in slot 0 and, when it is false, loading in slot 1, then
 * shows frame unless both are false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zenroza.professional.R;
import com.zenroza.qustodioapp.ui.parentssettings.mainparentssettings.MainParentsSettingsViewModel;

public class MainParentsSettingsBinding2 extends MainParentsSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids fill slots 3 to 11. Slots 0 to 2 are not in this map: the constructor reads 0 and 1
        // as rootLayout and contentLayout, and passes 2, the only FrameLayout, up to the base
        // class.
        sViewsWithIds.put(R.id.protectedStateLayout, 3);
        sViewsWithIds.put(R.id.delegatedStateLayout, 4);
        sViewsWithIds.put(R.id.unprotectedStateLayout, 5);
        sViewsWithIds.put(R.id.offlineStateLayout, 6);
        sViewsWithIds.put(R.id.settingsScroll, 7);
        sViewsWithIds.put(R.id.viewActivityButton, 8);
        sViewsWithIds.put(R.id.configureDeviceButton, 9);
        sViewsWithIds.put(R.id.stateProtectionButton, 10);
        sViewsWithIds.put(R.id.closeButton, 11);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x8, so the
     * binding reads as pending from the start.
     */
    private long dirtyFlags = -1;

    public MainParentsSettingsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private MainParentsSettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: 0 for loadingState and 1 for loading, matching the
        // ids used in updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[11]
                , (com.zenroza.qustodioapp.ui.component.cardview.CustomButtonCardView) bindings[9]
                , (android.view.View) bindings[4]
                , (android.widget.FrameLayout) bindings[2]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[3]
                , (com.zenroza.qustodioapp.ui.component.scrollview.CustomScrollView) bindings[7]
                , (com.zenroza.qustodioapp.ui.component.cardview.CustomButtonCardView) bindings[10]
                , (android.view.View) bindings[5]
                , (com.zenroza.qustodioapp.ui.component.cardview.CustomButtonCardView) bindings[8]
        );
        this.frame.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int mainFieldId) {
        // Unknown slots fall through to false, so a change from them requests no rebind.
        switch (localFieldId) {
            case 0:
                return onLoadingStateChanged((MutableLiveData<Boolean>) obj, mainFieldId);
            case 1:
                return onDelegatedStateChanged((MutableLiveData<Boolean>) obj, mainFieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits and asks for another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            // reset flags to 0
            this.dirtyFlags = 0;
        }
        MainParentsSettingsViewModel viewModel = this.viewModel;
        LiveData<Boolean> loadingState = null;
        LiveData<Boolean> loading = null;
        Boolean valueLoadingState = null;
        Boolean valueLoading = null;
        boolean dataLoadingState = false;
        boolean dataViewDelegatedState = false;
        boolean frameVisible = true;
        int valueViewProtectedState = 0;

        // 0xf covers every external bit, so any change or a full invalidate rereads loadingState.
        // Registering a null LiveData, as with no view model, drops the previous observer; a
        // non-null one is observed only while a LifecycleOwner is set on the binding.
        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                // read viewModel.loadingState
                loadingState = viewModel.getLoadingState();
            }
            // observe LiveData
            updateLiveDataRegistration(0, loadingState);
            valueLoadingState = loadingState != null ? loadingState.getValue() : null;
            dataLoadingState = ViewDataBinding.safeUnbox(valueLoadingState);
            // 0x20 and 0x10 are local branch bits that never reach the field; 0x10 means
            // loadingState was false, so loading must be read.
            if (dataLoadingState) {
                dirtyFlags = dirtyFlags | 0x20L;
            } else {
                dirtyFlags = dirtyFlags | 0x10L;
            }
        }
        // viewModel.loading is only read while the loading state is false
        if ((dirtyFlags & 0x10L) != 0) {
            if (viewModel != null) {
                // read viewModel.loading
                loading = viewModel.getLoading();
            }
            // observe LiveData
            updateLiveDataRegistration(1, loading);
            // safeUnbox turns a null value, from a missing LiveData or an unset value, into false.
            valueLoading = loading != null ? loading.getValue() : null;
            dataViewDelegatedState = ViewDataBinding.safeUnbox(valueLoading);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Worked cases: loadingState true keeps frameVisible true whatever loading holds.
            // loadingState false with loading true gives true. Both false, or a null view model,
            // gives false.
            if (!dataLoadingState) {
                frameVisible = dataViewDelegatedState;
            }
            if (frameVisible) {
                dirtyFlags = dirtyFlags | 128;
            } else {
                dirtyFlags = dirtyFlags | 64;
            }
            // valueViewProtectedState stays 0, which is View.VISIBLE, unless frame must hide, so
            // frame ends up either VISIBLE or GONE and never INVISIBLE.
            if (!frameVisible) {
                valueViewProtectedState = View.GONE;
            }
        }

        if ((dirtyFlags & 0xfL) != 0) {
            this.frame.setVisibility(valueViewProtectedState);
        }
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
            // No observer sets 0x8, so it forces every 0xf-guarded block to run without marking a
            // specific source as changed.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    private boolean onLoadingStateChanged(MutableLiveData<Boolean> LiveData, int mainFieldId) {
        // LiveData changes arrive with mainFieldId 0; any other id returns false and requests no
        // rebind.
        switch (mainFieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 1, the LiveData from viewModel.getLoading(), by marking bit 0x2.
     */
    private boolean onDelegatedStateChanged(MutableLiveData<Boolean> LiveData, int mainFieldId) {
        switch (mainFieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MainParentsSettingsViewModel viewModel) {
        // The field is set before the flag, so the scheduled pass sees the new model.
        // requestRebind schedules executeBindings rather than running it here.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

}
