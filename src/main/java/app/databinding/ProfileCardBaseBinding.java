/*
 * Abstract binding base for a profile row with an icon, title, subtitle, arrow, divider and
 * container. The references are stored after ViewDataBinding receives the component, root and
 * local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileCardBaseBinding extends ViewDataBinding {
    public final ConstraintLayout containerLayout;
    public final View dividerView;
    public final ImageView arrowView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView iconView;
    /**
     * The icon comes first in the parameter list but is declared last as a field, so subclasses
     * must pass the views in this parameter order.
     */
    protected ProfileCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                      ImageView iconView
                    , ConstraintLayout containerLayout
                    , View dividerView
                    , ImageView arrowView
                    , TextView titleText
                    , TextView subtitleText
                    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.dividerView = dividerView;
        this.arrowView = arrowView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
    }
}
