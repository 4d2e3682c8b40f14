/*
 * Abstract data binding for the activate_device_admin_fragment layout, exposing its single
 * ImageTextButtonLayout view as a public final field. The static bind methods do not inflate
 * anything; they wrap a view that is already inflated by calling ViewDataBinding.bind with this
 * layout's id and casting the binding it returns.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenroza.professional.R;
import com.zenroza.qustodioapp.ui.component.imagetextbuttonlayout.ImageTextButtonLayout;

public abstract class ActivateDeviceAdminFragmentBinding extends ViewDataBinding {

    public final ImageTextButtonLayout imageTextButton;

    protected ActivateDeviceAdminFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageTextButtonLayout imageTextButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageTextButton = imageTextButton;
    }

    /**
     * Delegates to the two-argument overload, passing DataBindingUtil.getDefaultComponent().
     */
    public static ActivateDeviceAdminFragmentBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivateDeviceAdminFragmentBinding bind(View view, Object component) {
        // The layout id passed here, not the view, selects which binding gets created; the cast
        // assumes that binding is a subclass of this type.
        return (ActivateDeviceAdminFragmentBinding) ViewDataBinding.bind(component, view, R.layout.activate_device_admin_fragment);
    }
}
