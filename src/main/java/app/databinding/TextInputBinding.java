package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.zenroza.qustodioapp.ui.component.textinputlayout.CustomTextLayout;

/**
 * Base for a text input layout. Instead of a view model it takes two MutableLiveData values,
 * which the abstract setters store in disabledValue and textValue.
 */
public abstract class TextInputBinding extends ViewDataBinding {
    public final TextView hintText;
    protected androidx.lifecycle.MutableLiveData<Boolean> disabledValue;
    public final TextInputEditText textInput;
    public final CustomTextLayout textLayout;
    protected androidx.lifecycle.MutableLiveData<String> textValue;

    public abstract void setDisabledState(androidx.lifecycle.MutableLiveData<Boolean> disabledState);

    public abstract void setTextValue(androidx.lifecycle.MutableLiveData<String> text);

    /**
     * The views arrive in the order textInput, textLayout, hintText.
     */
    protected TextInputBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText textInput2, CustomTextLayout textLayout2, TextView hintText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textInput = textInput2;
        this.textLayout = textLayout2;
        this.hintText = hintText2;
    }
}
