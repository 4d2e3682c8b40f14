/*
 * Binds the profile selection step to a SelectProfileViewModel and toggles the content frame's
 * visibility from the model's loading-state LiveData. setViewModel sets bit 2, a change in the
 * observed LiveData sets bit 1, and invalidateAll sets bit 4. executeBindings reads and clears the
 * mask; when any of those bits is set, it re-registers the LiveData observer and applies the
 * visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.zenroza.professional.R;
import com.zenroza.qustodioapp.ui.BaseViewModel;
import com.zenroza.qustodioapp.ui.onboarding.steps.selectProfile.SelectProfileViewModel;

public class SelectProfileBinding extends SelectProfileFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIdMap;

    static {
        // The description label and the profile list are located by id and placed in slots 3 and 4
        // of a five-slot array.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.deviceNameDescription, 3);
        viewIdMap.put(R.id.profilesListView, 4);
    }

    private final RelativeLayout rootLayout2;

    private long dirtyFlags = -1L;

    public SelectProfileBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewIdMap));
    }

    /**
     * Only a whole-value change (id 0) of the loading-state LiveData marks bit 1 and asks for a
     * rebind.
     */
    private boolean onLoadingStateChanged(MutableLiveData<Boolean> liveData, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 is inside mask 7, so the next pass re-reads the loading state from the new model.
     * Observers of the binding are notified before the rebind is requested.
     */
    @Override
    public void setViewModel(SelectProfileViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MutableLiveData<Boolean> updateLoadingState = null;
        int contentFrameVisibility = 0;
        BaseViewModel viewModelGetLoadingState = viewModel;
        boolean updateLoadingStateGetValueBoolean = false;

        // Mask 7 covers the LiveData bit, the view-model bit and the full-invalidation bit.
        if ((dirtyFlags & 7L) != 0) {
            if (viewModelGetLoadingState != null) updateLoadingState = viewModelGetLoadingState.getLoadingState();
            // Passing null drops the observer, which is what happens while no model is set.
            updateLiveDataRegistration(0, updateLoadingState);
            // A null model, a null LiveData or a null value all unbox to false, so the frame is
            // set to GONE.
            updateLoadingStateGetValueBoolean = ViewDataBinding.safeUnbox(updateLoadingState != null ? updateLoadingState.getValue() : null);
            if ((dirtyFlags & 7L) != 0) {
                // Records the chosen branch in the local copy of the mask: 16 when the value is
                // true, 8 when it is false.
                dirtyFlags |= updateLoadingStateGetValueBoolean ? 16L : 8L;
            }
            // The content frame is only visible while the loading state is true
            contentFrameVisibility = updateLoadingStateGetValueBoolean ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 7L) != 0) {
            this.contentFrame.setVisibility(contentFrameVisibility);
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
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * One local field backs the loading-state registration. Slot 2 is the content frame, slot 1 is
     * the ConstraintLayout given to the superclass, and slot 0 is the private RelativeLayout root.
     */
    private SelectProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[3]
                , (FrameLayout) bindings[2]
                , (RecyclerView) bindings[4]
                , (ConstraintLayout) bindings[1]
        );
        this.contentFrame.setTag(null);
        this.rootLayout2 = (RelativeLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only field 0 is registered; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int localFieldId2) {
        switch (localFieldId) {
            case 0 :
                return onLoadingStateChanged((MutableLiveData<Boolean>) object, localFieldId2);
        }
        return false;
    }
}
