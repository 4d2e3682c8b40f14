/*
 * Abstract binding for the runtime-permissions layout that exposes its single
 * ImageTextButtonLayout view; the static bind methods attach a binding to a view that has already
 * been inflated.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenroza.professional.R;
import com.zenroza.qustodioapp.ui.component.imagetextbuttonlayout.ImageTextButtonLayout;

public abstract class ActivateRuntimePermissionsBinding extends ViewDataBinding {
    public final ImageTextButtonLayout imageTextButton;

    protected ActivateRuntimePermissionsBinding(Object _bindingComponent, View _root,
          int _localFieldCount, ImageTextButtonLayout imageTextButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageTextButton = imageTextButton;
    }

  public static ActivateRuntimePermissionsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivateRuntimePermissionsBinding bind(View view, Object
      component) {
    // Looks up the binding for the given layout id through the component and casts the result, so
    // the view must come from a layout whose binding is this type or a subclass of it.
    return (ActivateRuntimePermissionsBinding)ViewDataBinding.bind(component, view, R.layout.activate_runtime_permissions_fragment);
  }
}
