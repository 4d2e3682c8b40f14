/*
 * Abstract binding for a LinearLayout container holding an icon and a label. It only stores the
 * three views a subclass passes in and declares no variables, so all binding behaviour lives in
 * the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseManageBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.ImageView manageIcon;
    @NonNull
    public final android.widget.TextView manageText;

    protected BaseManageBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , android.widget.LinearLayout container
            , android.widget.ImageView manageIcon
            , android.widget.TextView manageText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.manageIcon = manageIcon;
        this.manageText = manageText;
    }

}
