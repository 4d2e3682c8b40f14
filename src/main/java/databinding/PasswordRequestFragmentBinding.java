package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.bindingadapters.progressbutton.ProgressButtonBindings;
import app.bindingadapters.text.TextInputLayoutBindingsKt;
import app.databinding.PasswordRequestBinding;

import com.zenroza.professional.R;
import com.zenroza.qustodioapp.ui.component.progressbutton.CustomProgressButton;
import com.zenroza.qustodioapp.ui.component.textinputlayout.CustomTextInputLayout;
import com.zenroza.qustodioapp.ui.passwordrequest.login.LoginPasswordRequestViewModel;

/**
 * Binds the parent login layout: the two inputs hold the view model's email and password, and the
 * inputs and the login button follow its loading state. Dirty bits: 0x1 email, 0x2 password, 0x4
 * loading state, 0x8 view model replaced, 0x10 full invalidation.
 */
public class PasswordRequestFragmentBinding extends PasswordRequestBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 0 to 3 are the root and the three tagged views (binding_1 to binding_3).
        sViewsWithIds.put(R.id.passwordRequestTitle, 4);
        sViewsWithIds.put(R.id.protectedStateLayout, 5);
        sViewsWithIds.put(R.id.delegatedStateLayout, 6);
        sViewsWithIds.put(R.id.unprotectedStateLayout, 7);
        sViewsWithIds.put(R.id.offlineStateLayout, 8);
        sViewsWithIds.put(R.id.recoverPasswordButton, 9);
    }

    private long dirtyFlags = -1L;

    public PasswordRequestFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PasswordRequestFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed LiveData slots: 0 email, 1 password, 2 loading state.
        super(bindingComponent, root, 3
                , (View) bindings[6]
                , (CustomTextInputLayout) bindings[1]
                , (CustomProgressButton) bindings[3]
                , (View) bindings[8]
                , (CustomTextInputLayout) bindings[2]
                , (TextView) bindings[4]
                , (View) bindings[5]
                , (Button) bindings[9]
                , (LinearLayout) bindings[0]
                , (View) bindings[7]
        );
        this.emailLayout.setTag(null);
        this.passwordLayout.setTag(null);
        this.loginButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChange(int bit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= bit;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChange(0x1, fieldId);
            case 1:
                return onChange(0x2, fieldId);
            case 2:
                return onChange(0x4, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(LoginPasswordRequestViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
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
        LoginPasswordRequestViewModel viewModel = this.viewModel;
        MutableLiveData<String> email = null;
        MutableLiveData<String> password = null;
        MutableLiveData<Boolean> loadingState = null;

        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) email = viewModel.getEmail();
            updateLiveDataRegistration(0, email);
            // The input gets the LiveData itself and writes what is typed back into it.
            if (email != null) TextInputLayoutBindingsKt.bindText(this.emailLayout, email);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) password = viewModel.getPassword();
            updateLiveDataRegistration(1, password);
            if (password != null) TextInputLayoutBindingsKt.bindText(this.passwordLayout, password);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModel != null) loadingState = viewModel.getLoadingState();
            updateLiveDataRegistration(2, loadingState);
            // While a login runs the inputs are disabled and the button shows its progress.
            if (loadingState != null) {
                TextInputLayoutBindingsKt.bindTextInputDisabled(this.emailLayout, loadingState);
                TextInputLayoutBindingsKt.bindTextInputDisabled(this.passwordLayout, loadingState);
            }
            ProgressButtonBindings.bindLoading(this.loginButton, loadingState);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
