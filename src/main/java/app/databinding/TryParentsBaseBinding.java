/*
 * Abstract holder for a screen with an included image-and-text sub-binding, a button and two text
 * views, all stored as public final fields by the subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TryParentsBaseBinding extends ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final ImageTextLayoutBinding imageTextLayout;
    @androidx.annotation.NonNull
    public final Button kidsButton;
    @androidx.annotation.NonNull
    public final TextView tryParentsButton;
    @androidx.annotation.NonNull
    public final TextView tryParentsTitle;

    /**
     * imageTextLayout is a nested binding, not a view. TryParentsBinding registers it as a
     * contained binding so its changes reach the parent.
     */
    protected TryParentsBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageTextLayoutBinding imageTextLayout
        , Button kidsButton
        , TextView tryParentsButton
        , TextView tryParentsTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageTextLayout = imageTextLayout;
        this.kidsButton = kidsButton;
        this.tryParentsButton = tryParentsButton;
        this.tryParentsTitle = tryParentsTitle;
    }

}
