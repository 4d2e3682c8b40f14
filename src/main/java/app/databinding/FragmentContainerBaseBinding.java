/*
 * Base binding that exposes a layout's FragmentContainerView as a final field, set once by the
 * subclass constructor; the observable-slot count goes straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBaseBinding extends ViewDataBinding {

 @NonNull
 public final FragmentContainerView fragmentContainer;

 protected FragmentContainerBaseBinding(Object bindingComponent, View root, int localFieldCount
        , FragmentContainerView fragmentContainer
 ) {
  super(bindingComponent, root, localFieldCount);
  this.fragmentContainer = fragmentContainer;
 }

}
