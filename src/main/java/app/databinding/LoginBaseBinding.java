/*
 * Abstract binding for the login step that exposes the email and password inputs, the login
 * button, the title, subtitle, footer and forgot-password texts and their containers, plus a
 * LoginViewModel field. Concrete bindings pass the views to the constructor, which stores each one
 * in a final field, and they implement setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenroza.qustodioapp.ui.component.progressbutton.CustomProgressButton;
import com.zenroza.qustodioapp.ui.component.scrollview.CustomScrollView;
import com.zenroza.qustodioapp.ui.component.textinputlayout.CustomTextInputLayout;
import com.zenroza.qustodioapp.ui.onboarding.steps.auth.login.LoginViewModel;

public abstract class LoginBaseBinding extends ViewDataBinding {
    public final LinearLayout buttonsLayout;
    public final ConstraintLayout contentLayout;
    public final CustomTextInputLayout emailLayout;
    public final TextView forgotPasswordView;
    public final TextView footerView;
    public final CustomProgressButton loginButton;
    public final CustomTextInputLayout passwordLayout;
    public final CustomScrollView scrollView;
    public final TextView subtitleView;
    public final TextView titleView;
    /**
     * Protected so a concrete binding can store the model given to setViewModel and read it during
     * its binding pass.
     */
    protected LoginViewModel mViewModel;

    /**
     * The parameter order differs from the field order, so a subclass must pass views in exactly
     * this order; several parameters share a type, and a swap still compiles.
     */
    protected LoginBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
          CustomTextInputLayout emailLayout, TextView titleView, CustomProgressButton loginButton,
          TextView subtitleView, ConstraintLayout contentLayout, CustomScrollView scrollView,
          TextView forgotPasswordView, CustomTextInputLayout passwordLayout,
          LinearLayout buttonsLayout, TextView footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailLayout = emailLayout;
        this.titleView = titleView;
        this.loginButton = loginButton;
        this.subtitleView = subtitleView;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.forgotPasswordView = forgotPasswordView;
        this.passwordLayout = passwordLayout;
        this.buttonsLayout = buttonsLayout;
        this.footerView = footerView;
    }

    public abstract void setViewModel(LoginViewModel viewModel);
}
