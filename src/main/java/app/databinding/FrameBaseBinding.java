/*
 * Abstract binding for a layout whose only exposed view is a FrameLayout, handed in by the
 * subclass constructor and stored once.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;

    protected FrameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
          FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }
}
