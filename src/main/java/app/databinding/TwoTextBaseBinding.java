/*
 * Base binding holding a title TextView and a description TextView, set once by the subclass
 * constructor in title, description order and fixed afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBaseBinding extends ViewDataBinding {

    public final TextView descriptionView;
    public final TextView titleView;

    protected TwoTextBaseBinding(Object bindingComponent, View root, int localFieldCount
            , TextView titleView
            , TextView descriptionView

     ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.descriptionView = descriptionView;
    }

}
