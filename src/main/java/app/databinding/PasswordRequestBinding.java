package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenroza.qustodioapp.ui.component.progressbutton.CustomProgressButton;
import com.zenroza.qustodioapp.ui.component.textinputlayout.CustomTextInputLayout;
import com.zenroza.qustodioapp.ui.passwordrequest.login.LoginPasswordRequestViewModel;

/**
 * Base for the parent login layout (password_request_fragment): the four protection state panels,
 * the credential inputs and the login and recover-password buttons, plus the view model.
 */
public abstract class PasswordRequestBinding extends ViewDataBinding {
    public final View delegatedState;
    public final CustomTextInputLayout emailLayout;
    public final CustomProgressButton loginButton;
    public final View offlineState;
    public final CustomTextInputLayout passwordLayout;
    public final TextView passwordRequestTitle;
    public final View protectedState;
    public final Button recoverPasswordButton;
    public final LinearLayout rootLayout;
    public final View unprotectedState;

    protected LoginPasswordRequestViewModel viewModel;

    /**
     * Parameters follow the field order; subclasses cast their bindings slots in this order.
     */
    protected PasswordRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View delegatedState, CustomTextInputLayout emailLayout, CustomProgressButton loginButton,
            View offlineState, CustomTextInputLayout passwordLayout, TextView passwordRequestTitle,
            View protectedState, Button recoverPasswordButton, LinearLayout rootLayout,
            View unprotectedState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delegatedState = delegatedState;
        this.emailLayout = emailLayout;
        this.loginButton = loginButton;
        this.offlineState = offlineState;
        this.passwordLayout = passwordLayout;
        this.passwordRequestTitle = passwordRequestTitle;
        this.protectedState = protectedState;
        this.recoverPasswordButton = recoverPasswordButton;
        this.rootLayout = rootLayout;
        this.unprotectedState = unprotectedState;
    }

    public abstract void setViewModel(LoginPasswordRequestViewModel viewModel);
}
