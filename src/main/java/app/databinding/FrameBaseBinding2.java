/*
 * Abstract holder that exposes one FrameLayout as contentFrame; the subclass constructor sets it
 * once and callers reach it directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding2 extends ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final FrameLayout contentFrame;

    protected FrameBaseBinding2(Object bindingComponent, View root, int localFieldCount
        , FrameLayout contentFrame
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentFrame = contentFrame;
    }

}
