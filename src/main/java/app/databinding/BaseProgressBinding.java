/*
 * Abstract binding that exposes one ProgressBar as a public final field and declares no variables,
 * leaving it to a subclass to find that view in an inflated layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseProgressBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ProgressBar progressBar;

    protected BaseProgressBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , android.widget.ProgressBar progressBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
    }

}
