/*
 * Abstract binding for a sign-up form, exposing thirteen views as public final fields. These are
 * three CustomTextInputLayout inputs, a terms checkbox, a CustomProgressButton, four TextViews,
 * two ConstraintLayouts, a social LinearLayout and the CustomScrollView. The constructor copies
 * each positional argument into the matching field. The SignUpViewModel reaches the binding only
 * through the abstract setViewModel that a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.zenroza.qustodioapp.ui.component.progressbutton.CustomProgressButton;
import com.zenroza.qustodioapp.ui.component.scrollview.CustomScrollView;
import com.zenroza.qustodioapp.ui.component.textinputlayout.CustomTextInputLayout;
import com.zenroza.qustodioapp.ui.onboarding.steps.auth.signup.SignUpViewModel;

public abstract class SignUpBinding extends ViewDataBinding {

    public final CustomTextInputLayout emailInput;
    public final ConstraintLayout formLayout;
    public final TextView titleText;
    public final TextView linkText;
    public final CustomTextInputLayout nameInput;
    public final CustomTextInputLayout passwordInput;
    public final MaterialCheckBox termsCheckBox;
    public final CustomProgressButton signUpButton;
    public final LinearLayout socialLayout;
    public final TextView errorText;
    public final ConstraintLayout footerLayout;
    public final CustomScrollView scrollView;
    public final TextView loginText;
    /**
     * This is protected and is not assigned here; a subclass writes it in setViewModel.
     */
    protected SignUpViewModel viewModel;

    /**
     * Every parameter is positional and several share a type: three inputs, four TextViews and two
     * ConstraintLayouts. A caller that swaps two of them still compiles but binds the wrong view
     * to a field.
     */
    protected SignUpBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextInputLayout emailInput, ConstraintLayout formLayout, TextView titleText, TextView linkText, CustomTextInputLayout nameInput, CustomTextInputLayout passwordInput, MaterialCheckBox termsCheckBox, CustomProgressButton signUpButton, LinearLayout socialLayout, TextView errorText, ConstraintLayout footerLayout, CustomScrollView scrollView, TextView loginText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailInput = emailInput;
        this.formLayout = formLayout;
        this.titleText = titleText;
        this.linkText = linkText;
        this.nameInput = nameInput;
        this.passwordInput = passwordInput;
        this.termsCheckBox = termsCheckBox;
        this.signUpButton = signUpButton;
        this.socialLayout = socialLayout;
        this.errorText = errorText;
        this.footerLayout = footerLayout;
        this.scrollView = scrollView;
        this.loginText = loginText;
    }

    public abstract void setViewModel(SignUpViewModel viewModel);
}
