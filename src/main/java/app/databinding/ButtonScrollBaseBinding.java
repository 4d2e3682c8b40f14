/*
 * Abstract binding base that holds typed references to a scrolling screen's close icon, action
 * button, container and included image-and-text binding. Its constructor forwards the component,
 * root and local field count to ViewDataBinding and then stores each reference.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zenroza.qustodioapp.ui.component.scrollview.CustomScrollView;

public abstract class ButtonScrollBaseBinding extends ViewDataBinding {
    public final CustomScrollView scrollView;
    public final ImageView closeIcon;
    public final MaterialButton actionButton;
    public final ConstraintLayout containerLayout;
    public final ImageTextLayoutBinding imageTextBinding;
    /**
     * Parameters come in a different order from the field declarations, so subclasses must pass
     * the views in this parameter order.
     */
    protected ButtonScrollBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                      MaterialButton actionButton
                    , ConstraintLayout containerLayout
                    , ImageTextLayoutBinding imageTextBinding
                    , CustomScrollView scrollView
                    , ImageView closeIcon
                    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.containerLayout = containerLayout;
        this.imageTextBinding = imageTextBinding;
        this.scrollView = scrollView;
        this.closeIcon = closeIcon;
    }
}
