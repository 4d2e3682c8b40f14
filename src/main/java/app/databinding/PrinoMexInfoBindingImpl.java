/*
 * Connects the apps-usage screen to a PrinoMexInfoViewModel: the model's isLoading LiveData shows
 * the circular progress indicator while it holds true and sets it to GONE otherwise. Change
 * sources only set mask bits (0x1 loading LiveData changed, 0x2 view model set, 0x4 full
 * invalidate) and request a rebind. executeBindings takes and clears the mask under the object
 * lock, re-registers the LiveData for the current model and sets the indicator's visibility. The
 * list and the empty text are exposed only as fields and receive no bound values here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenroza.professional.R;

import app.prinomex.PrinoMexInfoViewModel;

public class PrinoMexInfoBindingImpl extends PrinoMexInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Only the empty text (slot 2) and the list (slot 3) are found by id; slots 0 and 1, the
        // root and the progress indicator, are tagged views.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.emptyTimeSpentText, 2);
        viewsWithIds.put(R.id.apps_usage_info_rv, 3);
    }
    /**
     * The root and the indicator are kept here because the base class has no fields for them; the
     * indicator is the only view this class updates.
     */
    private final ConstraintLayout rootLayout;
    private final com.google.android.material.progressindicator.CircularProgressIndicator progressIndicator;

    /**
     * Starts at -1, so the binding counts as pending until the first pass clears the mask.
     */
    private long dirtyFlags = -1;
    public PrinoMexInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private PrinoMexInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observed field count 1: slot 0 watches the isLoading LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressIndicator = (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[1];
        this.progressIndicator.setTag(null);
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
            // Replaces the mask with 0x4, which lies inside the 0x7 test mask, so the next pass
            // recomputes the indicator's visibility.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the isLoading LiveData, is handled; any other slot returns false and causes
        // no rebind.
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
    public void setViewModel(@Nullable PrinoMexInfoViewModel ViewModel) {
        // Marks bit 0x2 and notifies property id 1 so observers of this binding learn of the new
        // model, then schedules executeBindings.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and reset under the lock, so changes made during the pass set fresh
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PrinoMexInfoViewModel ViewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnabled = null;
        java.lang.Boolean viewModelEnabledGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGet = false;
        int viewModelEnabledViewVISIBLEViewGONE = 0;

        // 0x7 covers all three bits, so any change recomputes the indicator's visibility.
        if ((dirtyFlags & 0x7L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.getIsLoading()
                    ViewModelEnabled = ViewModel.isLoading();
                }
                // Replaces the slot-0 observer with the new model's isLoading LiveData, or drops
                // it when the model is null, so a replaced model no longer drives the indicator.
                updateLiveDataRegistration(0, ViewModelEnabled);


                if (ViewModelEnabled != null) {
                    // read viewModel.getIsLoading().e()
                    viewModelEnabledGet = ViewModelEnabled.getValue();
                }

                // read safeUnbox(viewModel.getIsLoading().e())
                androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGet = ViewDataBinding.safeUnbox(viewModelEnabledGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(viewModel.getIsLoading().e()) ? View.VISIBLE : View.GONE
                viewModelEnabledViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGet ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: isLoading holding true gives VISIBLE; false, an unset value or a missing
            // model all unbox to false and give GONE.
            this.progressIndicator.setVisibility(viewModelEnabledViewVISIBLEViewGONE);
        }
    }
}
