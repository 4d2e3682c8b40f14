/*
 * Concrete binding for a login screen that ties email and password inputs, a login button, a title
 * and a footer to LiveData from a LoginViewModel. Each of the five observed slots maps to one
 * dirty bit (1, 2, 4, 8, 16), with 32 for a new view model and 64 for invalidateAll.
 * executeBindings takes and clears the bits, re-fetches and re-registers only the LiveData whose
 * masks match, then pushes values through binding adapters and view setters. The loading state is
 * registered twice, in slots 0 and 2: one copy disables the inputs, and the other sets the enabled
 * state of the title, button and footer and the button's loading indicator.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.bindingadapters.text.TextInputLayoutBindingsKt;
import com.zenroza.professional.R;
import com.zenroza.qustodioapp.ui.component.progressbutton.CustomProgressButton;
import com.zenroza.qustodioapp.ui.component.scrollview.CustomScrollView;
import com.zenroza.qustodioapp.ui.component.textinputlayout.CustomTextInputLayout;
import com.zenroza.qustodioapp.ui.onboarding.steps.auth.login.LoginViewModel;
import app.bindingadapters.progressbutton.ProgressButtonBindings;

public class LoginBinding extends LoginBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    // Each bit marks a bound value that has to be applied again.
    private long mDirtyFlags;

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        // Of the ten slots, 0 to 5 are views with binding expressions found by tag, and 6 to 9 are
        // found by id through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, so the slot indices appear
        // out of sequence.
        super(bindingComponent, root, 5, (CustomTextInputLayout) bindings[1], (TextView) bindings[3], (CustomProgressButton) bindings[4], (TextView) bindings[8], (ConstraintLayout) bindings[0], (CustomScrollView) bindings[6], (TextView) bindings[7], (CustomTextInputLayout) bindings[2], (LinearLayout) bindings[9], (TextView) bindings[5]);
        this.mDirtyFlags = -1;
        this.emailLayout.setTag(null);
        this.titleView.setTag(null);
        this.loginButton.setTag(null);
        this.contentLayout.setTag(null);
        this.passwordLayout.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Slot 3, holding the LiveData from getEmail(), sets bit 8.
     */
    private boolean onChangeEmail(MutableLiveData<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 holds the LiveData from getLoadingState() and sets bit 1.
     */
    private boolean onChangeLoginEnabled(MutableLiveData<Boolean> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 also holds the LiveData from getLoadingState() and sets bit 4.
     */
    private boolean onChangeLoginVisible(MutableLiveData<Boolean> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, holding the LiveData from getSignupVisible(), sets bit 2.
     */
    private boolean onChangeProgressVisible(LiveData<Boolean> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 is the LiveData that executeBindings registers from getPassword(); it sets bit 16.
     */
    private boolean onChangeSignupText(MutableLiveData<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(LoginViewModel loginViewModel) {
        this.mViewModel = loginViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        // Property id 5 is announced to observers before the rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeLoginEnabled((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeProgressVisible((LiveData) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeLoginVisible((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 3) {
            return onChangeEmail((MutableLiveData) object, fieldId);
        }
        if (localFieldId != 4) {
            return false;
        }
        return onChangeSignupText((MutableLiveData) object, fieldId);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean loginEnabled = false;
        LoginViewModel vm = this.mViewModel;
        LiveData<Boolean> signupVisibleLiveData = null;
        int signupVisibility = 0;
        boolean signupVisible = false;
        MutableLiveData<Boolean> loading = null;
        MutableLiveData<Boolean> loading2 = null;
        MutableLiveData<String> email = null;
        MutableLiveData<String> password = null;
        // 127 covers every bit from 1 to 64. Each branch mask below adds 32 and 64 to one slot
        // bit, so a new view model or a full invalidation refreshes all five LiveData.
        if ((dirtyFlags & 127) != 0) {
            if ((dirtyFlags & 97) != 0) {
                if (vm != null) {
                    loading = vm.getLoadingState();
                }
                updateLiveDataRegistration(0, loading);
                if (loading != null) {
                    loading.getValue();
                }
            }
            // 98 is 64+32+2. Example: when getSignupVisible emits false, the flags become 2, so
            // only this branch and the visibility update run, and footerView is hidden.
            if ((dirtyFlags & 98) != 0) {
                if (vm != null) {
                    signupVisibleLiveData = vm.getSignupVisible();
                }
                updateLiveDataRegistration(1, signupVisibleLiveData);
                signupVisible = ViewDataBinding.safeUnbox(signupVisibleLiveData != null ? signupVisibleLiveData.getValue() : null);
                if ((dirtyFlags & 98) != 0) {
                    if (signupVisible) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
                // footerView is shown while the value is true, and hidden when it is false or null.
                signupVisibility = signupVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 100) != 0) {
                if (vm != null) {
                    loading2 = vm.getLoadingState();
                }
                updateLiveDataRegistration(2, loading2);
                // A null LiveData or null value unboxes to false, so loginEnabled is true unless
                // loading is true. For example, loading true disables the title, the button and
                // the footer.
                loginEnabled = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(loading2 != null ? loading2.getValue() : null));
            }
            if ((dirtyFlags & 104) != 0) {
                if (vm != null) {
                    email = vm.getEmail();
                }
                updateLiveDataRegistration(3, email);
                if (email != null) {
                    email.getValue();
                }
            }
            if ((dirtyFlags & 112) != 0) {
                if (vm != null) {
                    password = vm.getPassword();
                }
                updateLiveDataRegistration(4, password);
                if (password != null) {
                    password.getValue();
                }
            }
        }
        if ((dirtyFlags & 104) != 0) {
            // bindText receives the LiveData itself for each input.
            TextInputLayoutBindingsKt.bindText(this.emailLayout, email);
        }
        if ((dirtyFlags & 97) != 0) {
            // Both inputs take their disabled state from the slot 0 LiveData, so a slot 0 change
            // reaches them even when slot 2 was not re-read.
            TextInputLayoutBindingsKt.bindTextInputDisabled(this.emailLayout, loading);
            TextInputLayoutBindingsKt.bindTextInputDisabled(this.passwordLayout, loading);
        }
        if ((dirtyFlags & 100) != 0) {
            this.titleView.setEnabled(loginEnabled);
            this.loginButton.setEnabled(loginEnabled);
            // bindLoading takes the slot 2 LiveData, the same one that set loginEnabled.
            ProgressButtonBindings.bindLoading(this.loginButton, loading2);
            this.footerView.setEnabled(loginEnabled);
        }
        if ((dirtyFlags & 112) != 0) {
            TextInputLayoutBindingsKt.bindText(this.passwordLayout, password);
        }
        if ((dirtyFlags & 98) != 0) {
            this.footerView.setVisibility(signupVisibility);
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
            // 64 matches every branch mask, so the first pass after construction binds all views.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // These four views have no binding expressions and are found by id.
        sViewsWithIds.put(R.id.loginScroll, 6);
        sViewsWithIds.put(R.id.loginTitle, 7);
        sViewsWithIds.put(R.id.loginDescription, 8);
        sViewsWithIds.put(R.id.signupButtons, 9);
    }
}
