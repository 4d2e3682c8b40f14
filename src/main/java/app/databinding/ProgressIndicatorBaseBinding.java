/*
 * Base binding pairing a Material CircularProgressIndicator with a label TextView. A subclass
 * finds both views and passes them, with its observable-slot count, to this constructor, and
 * neither field changes afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ProgressIndicatorBaseBinding extends ViewDataBinding {

 @NonNull
 public final CircularProgressIndicator progressIndicator;

 @NonNull
 public final TextView labelView;

 protected ProgressIndicatorBaseBinding(Object bindingComponent, View root, int localFieldCount
        , CircularProgressIndicator progressIndicator
        , TextView labelView
 ) {
  super(bindingComponent, root, localFieldCount);
  this.progressIndicator = progressIndicator;
  this.labelView = labelView;
 }

}
