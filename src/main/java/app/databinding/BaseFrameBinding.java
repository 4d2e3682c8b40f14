/*
 * Abstract binding that exposes a single FrameLayout as the public container field. It declares no
 * variables or setters, so a subclass supplies the view and any binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseFrameBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.FrameLayout container;

    protected BaseFrameBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , android.widget.FrameLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

}
