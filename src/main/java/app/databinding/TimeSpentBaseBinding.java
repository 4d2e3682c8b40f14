/*
 * Abstract binding base exposing a frame layout and a time-spent label. Both are stored after the
 * component, root and local field count are forwarded to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TimeSpentBaseBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final TextView timeSpentText;
    protected TimeSpentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                      FrameLayout frameLayout
                    , TextView timeSpentText
                    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.timeSpentText = timeSpentText;
    }
}
