/*
 * Connects the sign-up form to a SignUpViewModel. executeBindings reads the view model's name,
 * email, password, terms-accepted and loading LiveData, registers an observer for each, and pushes
 * them into the three text inputs, the terms checkbox, the two texts and the sign-up button. The
 * checkbox also writes user changes back through checkboxListener. Each observer slot owns one
 * dirty bit, and setViewModel and invalidateAll own two more, so a pass redoes only the views
 * whose inputs changed. Bits are set under the binding's lock and cleared at the start of each
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.bindingadapters.text.TextInputLayoutBindingsKt;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import app.bindingadapters.progressbutton.ProgressButtonBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.zenroza.professional.R;
import com.zenroza.qustodioapp.ui.component.progressbutton.CustomProgressButton;
import com.zenroza.qustodioapp.ui.component.scrollview.CustomScrollView;
import com.zenroza.qustodioapp.ui.component.textinputlayout.CustomTextInputLayout;
import com.zenroza.qustodioapp.ui.onboarding.steps.auth.signup.SignUpViewModel;

public class SignUpFragmentBinding extends SignUpBinding  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Five views located by id fill slots 8 to 12; slots 0 to 7 are the eight views found through
     * binding tags, hence 13 slots in mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.signupScroll, 8);
        sViewsWithIds.put(R.id.signupTitle, 9);
        sViewsWithIds.put(R.id.signupDescription, 10);
        sViewsWithIds.put(R.id.legalAgreementLayout, 11);
        sViewsWithIds.put(R.id.signupButtons, 12);
    }
    // Inverse Binding Event Handlers

    private InverseBindingListener checkboxListener = new InverseBindingListener() {
        // Runs when the checkbox changes: copies isChecked into the terms-accepted LiveData, and
        // does nothing if the view model or that LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.getTermsAccepted()
            // localize variables for thread safety
            // termsCheckBox.isChecked()
            boolean isTermsAcceptedTermsCheckBoxIsChecked = termsCheckBox.isChecked();
            // viewModel.getTermsAccepted()
            MutableLiveData<Boolean> isTermsAcceptedViewModel = null;
            // viewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // viewModel.getTermsAccepted() != null
            boolean isTermsAcceptedViewModelJavaLangObjectNull = false;
            // viewModel
            SignUpViewModel viewModel = SignUpFragmentBinding.this.viewModel;



            ViewModelJavaLangObjectNull = (viewModel) != (null);
            if (ViewModelJavaLangObjectNull) {



                isTermsAcceptedViewModel = viewModel.getTermsAccepted();

                isTermsAcceptedViewModelJavaLangObjectNull = (isTermsAcceptedViewModel) != (null);
                if (isTermsAcceptedViewModelJavaLangObjectNull) {




                    // setValue must run on the main thread, where the checkbox reports its
                    // changes; the slot 2 observer then sets bit 0x4.
                    isTermsAcceptedViewModel.setValue(((boolean) (isTermsAcceptedTermsCheckBoxIsChecked)));
                }
            }
        }
    };
    // dirty flag
    private long dirtyFlags = -1;
    public SignUpFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private SignUpFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed fields, slots 0 to 5 in updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 6
            , (CustomTextInputLayout) bindings[2]
            , (ConstraintLayout) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (CustomTextInputLayout) bindings[1]
            , (CustomTextInputLayout) bindings[3]
            , (MaterialCheckBox) bindings[4]
            , (CustomProgressButton) bindings[6]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (CustomScrollView) bindings[8]
            , (TextView) bindings[9]
        );
        // Binding tags are cleared on the eight tagged views, and setRootTag records this binding
        // on the root.
        this.emailInput.setTag(null);
        this.formLayout.setTag(null);
        this.linkText.setTag(null);
        this.loginText.setTag(null);
        this.nameInput.setTag(null);
        this.passwordInput.setTag(null);
        this.signUpButton.setTag(null);
        this.termsCheckBox.setTag(null);
        setRootTag(root);

        // Sets bit 0x80, the only bit that attaches checkboxListener, so without this call user
        // changes to the checkbox would never reach the view model.
        invalidateAll();
    }

    /**
     * Slot 1 is the email LiveData; fieldId 0 means its value changed, which sets bit 0x2 and
     * returns true so the base class requests a rebind.
     */
    private boolean onChangeModelText1(MutableLiveData<String> ModelText1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0, the first registration of isLoading, sets bit 0x1.
     */
    private boolean onChangeModelFlag1(MutableLiveData<Boolean> ModelFlag1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, a second registration of the same isLoading LiveData, sets bit 0x10.
     */
    private boolean onChangeModelFlag2(MutableLiveData<Boolean> ModelFlag2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, terms accepted, sets bit 0x4.
     */
    private boolean onChangeModelFlag3(MutableLiveData<Boolean> ModelFlag3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, password, sets bit 0x8.
     */
    private boolean onChangeModelText2(MutableLiveData<String> ModelText2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, name, sets bit 0x20.
     */
    private boolean onChangeModelText3(MutableLiveData<String> ModelText3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler names do not follow slot order; the mapping is 0 loading, 1 email, 2 terms, 3
     * password, 4 loading, 5 name, and any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelFlag1((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeModelText1((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeModelFlag3((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeModelText2((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeModelFlag2((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeModelText3((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }


    /**
     * Bit 0x40 is in every group mask, so a new view model re-reads and re-registers all six
     * LiveData, while 0x80 stays clear and checkboxListener is not attached again. A null model
     * drops every registration, hands null LiveData to the adapters, unchecks the checkbox and
     * leaves the views enabled.
     */
    @Override
    public void setViewModel(SignUpViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Group masks pair one slot bit with 0x40 and 0x80: 0xc1 loading, 0xc2 email, 0xc4 terms, 0xc8
     * password, 0xd0 loading again, 0xe0 name. Example: only the email value changes, so the flags
     * are 0x2; 0x2 & 0xc2 is nonzero and every other mask gives 0, so only the email input is
     * rebound.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means bits set during the pass schedule a new pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // read currentViewModel
        SignUpViewModel currentViewModel = this.viewModel;
        // read currentViewModel == null ? null : currentViewModel.isLoading()
        MutableLiveData<Boolean> currentViewModelAnyDataLoading = null;
        // read currentViewModel == null ? null : currentViewModel.getEmail()
        MutableLiveData<String> currentViewModelEmail_tmp = null;
        // read currentViewModel == null ? null : currentViewModel.getName()
        MutableLiveData<String> currentViewModelName_tmp = null;
        // read currentViewModel == null ? null : currentViewModel.getPassword()
        MutableLiveData<String> currentViewModelPassword = null;
        // read currentViewModel == null ? null : currentViewModel.isLoading(), registered again for the text inputs
        MutableLiveData<Boolean> currentViewModelInputsLoading = null;
        // read currentViewModel == null ? null : currentViewModel.getTermsAccepted()
        LiveData<Boolean> currentViewModelTermsAccepted_tmp = null;
        boolean rootEnabled = false;
        // field currentViewModelTermsAccepted
        boolean currentViewModelTermsAccepted = false;
        // read currentViewModel.getEmail().getValue()
        String currentViewModelEmailGet = null;
        // read currentViewModel.getPassword().getValue()
        String currentViewModelPasswordGet = null;
        // read currentViewModel.isLoading().getValue()
        Boolean currentViewModelInputsLoadingGet = null;
        // read currentViewModel.getName().getValue()
        String currentViewModelNameGet = null;

        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {

                currentViewModelAnyDataLoading = ((currentViewModel) == (null) ? (null) : (currentViewModel.isLoading()));
                // Observers registered here deliver changes only while a lifecycle owner is set on
                // the binding.
                updateLiveDataRegistration(0, currentViewModelAnyDataLoading);

                // Enabled is the inverse of loading: true gives false and disables the two texts,
                // the checkbox and the button; a null value or no view model unboxes to false, so
                // they stay enabled.
                rootEnabled = ViewDataBinding.safeUnbox(
                        ! ViewDataBinding.safeUnbox(
                            (currentViewModelAnyDataLoading != null) ? (currentViewModelAnyDataLoading.getValue()) : (null)
                            )
                        );
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                currentViewModelEmail_tmp = ((currentViewModel) == (null) ? (null) : (currentViewModel.getEmail()));
                updateLiveDataRegistration(1, currentViewModelEmail_tmp);

                if (currentViewModelEmail_tmp != null) {
                    currentViewModelEmailGet = currentViewModelEmail_tmp.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                currentViewModelTermsAccepted_tmp = ((currentViewModel) == (null) ? (null) : (currentViewModel.getTermsAccepted()));
                updateLiveDataRegistration(2, currentViewModelTermsAccepted_tmp);

                currentViewModelTermsAccepted = ViewDataBinding.safeUnbox((currentViewModelTermsAccepted_tmp != null) ? (currentViewModelTermsAccepted_tmp.getValue()) : (null));
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                currentViewModelPassword = ((currentViewModel) == (null) ? (null) : (currentViewModel.getPassword()));
                updateLiveDataRegistration(3, currentViewModelPassword);

                if (currentViewModelPassword != null) {
                    currentViewModelPasswordGet = currentViewModelPassword.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                // isLoading gets its own observer in slot 4, so one loading change sets both 0x1
                // and 0x10 and refreshes the button group and the input group in one pass.
                currentViewModelInputsLoading = ((currentViewModel) == (null) ? (null) : (currentViewModel.isLoading()));
                updateLiveDataRegistration(4, currentViewModelInputsLoading);

                if (currentViewModelInputsLoading != null) {
                    currentViewModelInputsLoadingGet = currentViewModelInputsLoading.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                currentViewModelName_tmp = ((currentViewModel) == (null) ? (null) : (currentViewModel.getName()));
                updateLiveDataRegistration(5, currentViewModelName_tmp);

                if (currentViewModelName_tmp != null) {
                    currentViewModelNameGet = currentViewModelName_tmp.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc2L) != 0) {
                // The adapters receive the LiveData itself rather than its current value.
                TextInputLayoutBindingsKt.bindText(this.emailInput, currentViewModelEmail_tmp);
            }
        if ((dirtyFlags & 0xd0L) != 0) {
                // All three inputs share the slot 4 loading LiveData and are refreshed together
                // under 0xd0.
                TextInputLayoutBindingsKt.bindTextInputDisabled(this.emailInput, currentViewModelInputsLoading);
                TextInputLayoutBindingsKt.bindTextInputDisabled(this.passwordInput, currentViewModelInputsLoading);
                TextInputLayoutBindingsKt.bindTextInputDisabled(this.nameInput, currentViewModelInputsLoading);
            }
        if ((dirtyFlags & 0xc1L) != 0) {
                this.linkText.setEnabled(rootEnabled);
                this.loginText.setEnabled(rootEnabled);
                this.termsCheckBox.setEnabled(rootEnabled);
                this.signUpButton.setEnabled(rootEnabled);
                ProgressButtonBindings.bindLoading(this.signUpButton, currentViewModelAnyDataLoading);
            }
        if ((dirtyFlags & 0xc8L) != 0) {
                TextInputLayoutBindingsKt.bindText(this.passwordInput, currentViewModelPassword);
            }
        if ((dirtyFlags & 0xe0L) != 0) {
                TextInputLayoutBindingsKt.bindText(this.nameInput, currentViewModelName_tmp);
            }
        if ((dirtyFlags & 0xc4L) != 0) {
                // CompoundButtonBindingAdapter.setChecked does nothing when the checkbox already
                // has that state, which keeps checkboxListener from firing on a value it just
                // wrote.
                CompoundButtonBindingAdapter.setChecked(this.termsCheckBox, currentViewModelTermsAccepted);
            }
        if ((dirtyFlags & 0x80L) != 0) {
                // Null for the plain change listener; checkboxListener is passed as the inverse
                // listener that carries user changes back.
                CompoundButtonBindingAdapter.setListeners(this.termsCheckBox, null, checkboxListener);
            }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and whenever a callback has set a bit
            // that no pass has cleared yet.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 is part of every group mask, so the next pass recomputes every view and
            // attaches checkboxListener.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }
}
