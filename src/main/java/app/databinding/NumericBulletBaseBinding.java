/*
 * Abstract binding base holding a confirm button, a numeric bullet layout, a description label and
 * an included image-and-text binding. Its constructor stores them after forwarding the component,
 * root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenroza.qustodioapp.ui.component.numericbullet.NumericBulletLayout;

public abstract class NumericBulletBaseBinding extends ViewDataBinding {
    public final Button confirmButton;
    public final NumericBulletLayout bulletLayout;
    public final ImageTextLayoutBinding imageTextBinding;
    public final TextView descriptionText;
    /**
     * Subclasses must supply the views in this parameter order, which matches the field
     * declaration order.
     */
    protected NumericBulletBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                      Button confirmButton
                    , NumericBulletLayout bulletLayout
                    , ImageTextLayoutBinding imageTextBinding
                    , TextView descriptionText
                    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.bulletLayout = bulletLayout;
        this.imageTextBinding = imageTextBinding;
        this.descriptionText = descriptionText;
    }
}
