/*
 * Abstract binding with a title, a custom text input, a ConstraintLayout and a custom progress
 * button, all public and final, plus a nullable NewKidViewModel. A subclass builds it from the
 * inflated views and implements setViewModel to assign the protected viewModel field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenroza.qustodioapp.ui.onboarding.steps.newKid.NewKidViewModel;

public abstract class BaseNewKidBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final com.zenroza.qustodioapp.ui.component.textinputlayout.CustomTextInputLayout inputLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final com.zenroza.qustodioapp.ui.component.progressbutton.CustomProgressButton submitButton;

    /**
     * rootLayout is a public field of this class and is separate from the View root given to
     * ViewDataBinding; the constructor does not require the two to be the same view.
     */
    protected BaseNewKidBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , android.widget.TextView titleText
            , com.zenroza.qustodioapp.ui.component.textinputlayout.CustomTextInputLayout inputLayout
            , ConstraintLayout rootLayout
            , com.zenroza.qustodioapp.ui.component.progressbutton.CustomProgressButton submitButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.inputLayout = inputLayout;
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
    }

    // variable viewModel
    @Nullable
    protected NewKidViewModel viewModel;
    /**
     * Sets the variable.
     * @param viewModel variable to be set
     */
    public abstract void setViewModel(@Nullable NewKidViewModel viewModel);

}
