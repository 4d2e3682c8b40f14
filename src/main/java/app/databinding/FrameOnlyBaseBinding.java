/*
 * Abstract binding base that stores a single FrameLayout reference after forwarding the component,
 * root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameOnlyBaseBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    protected FrameOnlyBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                      FrameLayout frameLayout
                    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }
}
