/*
 * Base binding holding a single TextView that a subclass supplies at construction, passing its
 * observable-slot count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextBaseBinding extends ViewDataBinding {

 @NonNull
 public final TextView textView;

 protected TextBaseBinding(Object bindingComponent, View root, int localFieldCount
        , TextView textView
 ) {
  super(bindingComponent, root, localFieldCount);
  this.textView = textView;
 }

}
