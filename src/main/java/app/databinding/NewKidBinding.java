/*
 * Binds the new-kid step. The text input layout follows the view model's name LiveData and is
 * disabled through its loading LiveData. The submit button is enabled only when loading is not
 * true, and it shows loading through the same LiveData. Three LiveData slots are observed, each
 * with its own dirty bit, alongside bits for the view model and for invalidate all.
 * executeBindings reads and clears all bits under the lock, then reruns, for each view, only the
 * lookups and adapter calls whose mask meets the taken bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.zenroza.professional.R;
import com.zenroza.qustodioapp.ui.component.progressbutton.CustomProgressButton;
import com.zenroza.qustodioapp.ui.component.textinputlayout.CustomTextInputLayout;
import com.zenroza.qustodioapp.ui.onboarding.steps.newKid.NewKidViewModel;

import app.bindingadapters.progressbutton.ProgressButtonBindings;
import app.bindingadapters.text.TextInputLayoutBindingsKt;

public class NewKidBinding extends BaseNewKidBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Only the description is found by id (slot 3). The root, input layout and submit button
        // come from binding tags in slots 0 to 2, so only those three have their tags cleared.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.newKidDescription, 3);
    }

    // Bits: 1 = button loading state, 2 = name, 4 = input loading state, 8 = view model, 16 = invalidate all
    private long dirtyFlags = -1L;

    public NewKidBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    /**
     * Slot 0 callback: on a whole-object change, marks bit 1, which drives only the submit button.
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

    /**
     * Slot 1 callback for the name LiveData; bit 2 drives only the input text.
     */
    private boolean onTextChanged(@NonNull MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Slot 2 callback; bit 4 drives only the input's disabled state.
     */
    private boolean onProgressChanged(@NonNull MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * localFieldId matches the slot passed to updateLiveDataRegistration in executeBindings: 0 is
     * the button's loading LiveData, 1 the name and 2 the input's loading LiveData.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoadingState((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onTextChanged((MutableLiveData<String>) object, fieldId);
            case 2:
                return onProgressChanged((MutableLiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(@Nullable NewKidViewModel viewModel) {
        // The model is stored before bit 8 is set, so the scheduled pass rebinds all three slots
        // from the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        NewKidViewModel viewModel = this.viewModel;

        @Nullable
        MutableLiveData<Boolean> loadingState = null;
        boolean buttonEnabled = false;
        @Nullable
        MutableLiveData<String> textValueState = null;
        @Nullable
        String firstNameValue = null;
        @Nullable
        MutableLiveData<Boolean> progressState = null;
        @Nullable
        Boolean progressValue = null;

        // 0x1f covers all five bits, so any pending change enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 = 1 | 8 | 16: the button's loading LiveData, a new view model, or invalidate
            // all. Example: a loading value of true gives buttonEnabled false; false or null gives
            // true.
            if ((dirtyFlags & 0x19L) != 0) {
                loadingState = viewModel != null ? viewModel.getLoadingState() : null;
                updateLiveDataRegistration(0, loadingState);
                buttonEnabled = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(loadingState != null ? loadingState.getValue() : null));
            }
            // 0x1a = 2 | 8 | 16. A null model or LiveData leaves the text value null and stops
            // slot 1 from observing.
            if ((dirtyFlags & 0x1aL) != 0) {
                textValueState = viewModel != null ? viewModel.getNameData() : null;
                updateLiveDataRegistration(1, textValueState);
                firstNameValue = textValueState != null ? textValueState.getValue() : null;
            }
            // 0x1c = 4 | 8 | 16. Slot 2 registers the model's loading LiveData apart from slot 0,
            // so the input and the button each react through their own dirty bit.
            if ((dirtyFlags & 0x1cL) != 0) {
                progressState = viewModel != null ? viewModel.getLoadingState() : null;
                updateLiveDataRegistration(2, progressState);
                progressValue = progressState != null ? progressState.getValue() : null;
            }
        }
        // Example: only the name changed, so the taken bits are 2. Then 2 & 0x1a is nonzero while
        // 2 & 0x19 and 2 & 0x1c are zero, so only bindText runs.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextInputLayoutBindingsKt.bindText(this.inputLayout, textValueState);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextInputLayoutBindingsKt.bindTextInputDisabled(this.inputLayout, progressState);
        }
        // setEnabled gets the unboxed, negated loading value, while bindLoading gets the LiveData
        // itself.
        if ((dirtyFlags & 0x19L) != 0) {
            this.submitButton.setEnabled(buttonEnabled);
            ProgressButtonBindings.bindLoading(this.submitButton, loadingState);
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
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }


    private NewKidBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // Reserves three observable slots for the three LiveData registrations; the views go in
        // the superclass's order, not slot order.
        super(bindingComponent, root, 3
                , (TextView) bindings[3]
                , (CustomTextInputLayout) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (CustomProgressButton) bindings[2]
        );
        this.inputLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
