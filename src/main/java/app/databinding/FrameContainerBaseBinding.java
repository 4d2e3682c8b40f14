/*
 * Abstract binding base that exposes a single FrameLayout and forwards the component, root and
 * local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBaseBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    protected FrameContainerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                      FrameLayout frameLayout
                    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }
}
