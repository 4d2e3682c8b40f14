/*
 * Abstract binding base for a password request screen. It holds two text input layouts, a
 * progress-style submit button, a scroll view, and title and message labels. It also holds the
 * SettingsPasswordRequestViewModel that a concrete subclass reads when it computes its bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenroza.qustodioapp.ui.component.progressbutton.CustomProgressButton;
import com.zenroza.qustodioapp.ui.component.scrollview.CustomScrollView;
import com.zenroza.qustodioapp.ui.component.textinputlayout.CustomTextInputLayout;
import com.zenroza.qustodioapp.ui.passwordrequest.blocker.SettingsPasswordRequestViewModel;

public abstract class PasswordRequestBaseBinding extends ViewDataBinding {
    public final CustomTextInputLayout inputLayout;
    public final CustomProgressButton submitButton;
    public final CustomTextInputLayout confirmInputLayout;
    public final CustomScrollView scrollView;
    public final TextView titleText;
    public final TextView messageText;
    /**
     * Protected so subclasses can read it during executeBindings. It stays null until setViewModel
     * is called, and the binding code treats null as having no LiveData to read.
     */
    protected SettingsPasswordRequestViewModel viewModel;
    protected PasswordRequestBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                      CustomTextInputLayout inputLayout
                    , CustomProgressButton submitButton
                    , CustomTextInputLayout confirmInputLayout
                    , CustomScrollView scrollView
                    , TextView titleText
                    , TextView messageText
                    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputLayout = inputLayout;
        this.submitButton = submitButton;
        this.confirmInputLayout = confirmInputLayout;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.messageText = messageText;
    }
    /**
     * Implementations store the model, mark it dirty and schedule a rebind so the views pick up
     * the model's LiveData values.
     */
    public abstract void setViewModel(SettingsPasswordRequestViewModel viewModel);

}
