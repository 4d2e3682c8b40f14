/*
 * Connects the manufacturer-specific accessibility screen to an ActivateAccessibilityViewModel;
 * the model's live-state Boolean decides whether the specific description is VISIBLE or GONE. The
 * class owns a nested image_text_layout binding and forwards invalidation, the lifecycle owner and
 * pending-binding checks to it. It runs the nested binding's pass at the end of each of its own.
 * Changes arrive as mask bits (0x1 live state changed, 0x2 nested binding changed, 0x4 view model
 * set, 0x8 full invalidate). executeBindings reads and clears these bits under the object lock and
 * applies them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenroza.professional.R;

public class ActivateAccessibilityManufacturerFragmentBindingImpl extends ActivateAccessibilityManufacturerFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Six binding slots; slot 1, the content layout, holds the include, whose binding goes
        // into slot 3.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(1,
            new String[] {"image_text_layout"},
            new int[] {3},
            new int[] {R.layout.image_text_layout});
        // Views without binding tags are found by id and placed at fixed slots 4 and 5 of the
        // bindings array.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.activateAccessManufacturerSpecificDescription, 4);
        viewsWithIds.put(R.id.activateAccessManufacturerButton, 5);
    }

    /**
     * Starts at -1, so the binding counts as pending until the first pass clears the mask.
     */
    private long dirtyFlags = -1;
    public ActivateAccessibilityManufacturerFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private ActivateAccessibilityManufacturerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observed field count 2: slot 0 watches the live-state LiveData and slot 1 the nested
        // ImageTextLayoutBinding.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (ImageTextLayoutBinding) bindings[3]
            , (com.zenroza.qustodioapp.ui.component.scrollview.CustomScrollView) bindings[0]
            , (com.zenroza.qustodioapp.ui.component.numericbullet.NumericBulletLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.specificDescription.setTag(null);
        // Registers the include as a child, so its changes reach onFieldChange slot 1.
        setContainedBinding(imageTextLayout);
        this.scrollView.setTag(null);
        this.contentLayout.setTag(null);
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
        if (imageTextLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        imageTextLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeImageTextLayout((ImageTextLayoutBinding) object, fieldId);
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
    private boolean onChangeImageTextLayout(ImageTextLayoutBinding ImageTextLayout, int fieldId) {
        // A nested-binding change sets only 0x2, which is outside the 0xd mask; it marks this
        // binding dirty without recomputing the description's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.imageTextLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.ActivateAccessibilityViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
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
        com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.ActivateAccessibilityViewModel ViewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnabled = null;
        java.lang.Boolean viewModelEnabledGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGet = false;
        int viewModelEnabledViewVISIBLEViewGONE = 0;

        // 0xd is 0x1 | 0x4 | 0x8, so a state change, a new view model or a full invalidate
        // recomputes visibility, while 0x2 on its own does not.
        if ((dirtyFlags & 0xdL) != 0) {

                if (ViewModel != null) {
                    // read viewModel.getLiveState()
                    ViewModelEnabled = ViewModel.getLiveState();
                }
                // Replaces the observer in slot 0 with the current model's LiveData, or drops it
                // when there is no model.
                updateLiveDataRegistration(0, ViewModelEnabled);


                if (ViewModelEnabled != null) {
                    // read viewModel.getLiveState().e()
                    viewModelEnabledGet = ViewModelEnabled.getValue();
                }

                // read safeUnbox(viewModel.getLiveState().e())
                androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGet = ViewDataBinding.safeUnbox(viewModelEnabledGet);
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read safeUnbox(viewModel.getLiveState().e()) ? View.VISIBLE : View.GONE
                viewModelEnabledViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelEnabledGet ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: a LiveData holding true gives VISIBLE; false, a null value or a missing
            // view model all unbox to false and give GONE.
            this.specificDescription.setVisibility(viewModelEnabledViewVISIBLEViewGONE);
        }
        // Runs the include's pending bindings after this binding's own, within the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(imageTextLayout);
    }
}
