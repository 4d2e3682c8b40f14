package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of device_blocker_card_buttons_layout, the part of the device blocker that
 * ManageNavFragmentBinding holds as headerBinding. Nothing reads views of it yet.
 */
public abstract class DeviceBlockerContentBinding extends ViewDataBinding {

    protected DeviceBlockerContentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
