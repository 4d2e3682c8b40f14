/*
 * Base binding that holds the three views of an auto-complete input: the text field, its
 * CustomTextLayout wrapper and a helper TextView. A subclass passes all three in, and they are
 * fixed after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zenroza.qustodioapp.ui.component.textinputlayout.CustomTextLayout;

public abstract class AutoCompleteInputBaseBinding extends ViewDataBinding {

 @NonNull
 public final AutoCompleteTextView inputField;

 @NonNull
 public final CustomTextLayout textLayout;

 @NonNull
 public final TextView helperView;

 protected AutoCompleteInputBaseBinding(Object bindingComponent, View root, int localFieldCount
        , AutoCompleteTextView inputField
        , CustomTextLayout textLayout
        , TextView helperView
 ) {
  // localFieldCount is the number of observable slots the subclass will register.
  super(bindingComponent, root, localFieldCount);
  this.inputField = inputField;
  this.textLayout = textLayout;
  this.helperView = helperView;
 }

}
