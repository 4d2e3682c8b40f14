/*
 * Abstract binding with one ImageTextButtonLayout, plus static helpers that attach a binding to an
 * already inflated view of the display_over_other_apps_fragment layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenroza.professional.R;
import com.zenroza.qustodioapp.ui.component.imagetextbuttonlayout.ImageTextButtonLayout;

public abstract class DisplayOverOtherAppsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageTextButtonLayout buttonLayout;

    protected DisplayOverOtherAppsBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , ImageTextButtonLayout buttonLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonLayout = buttonLayout;
    }

    @NonNull
    public static DisplayOverOtherAppsBinding bind(@NonNull View view) {
        // Uses the component from DataBindingUtil.getDefaultComponent() and delegates to inflate,
        // which does the actual binding.
        return inflate(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the specified {@code bindingComponent} in parameter, unlike
     * {@link #bind(View)} which uses {@link DataBindingUtil#getDefaultComponent()}.
     */
    @NonNull
    @Deprecated
    public static DisplayOverOtherAppsBinding inflate(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind returns the binding registered for this layout id. The cast throws
        // ClassCastException if that binding is not a DisplayOverOtherAppsBinding.
        return (DisplayOverOtherAppsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.display_over_other_apps_fragment);
    }

}
