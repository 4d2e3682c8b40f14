/*
 * Abstract binding that holds trustedContactsToolbar, typed only as View so any view class fits,
 * and the FrameLayout trustedContactsFragment. A subclass such as TrustedContactsBinding looks
 * both up and passes them in.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTrustedContactsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final View trustedContactsToolbar;
    @NonNull
    public final android.widget.FrameLayout trustedContactsFragment;

    protected BaseTrustedContactsBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , View trustedContactsToolbar
            , android.widget.FrameLayout trustedContactsFragment
    ) {
        super(bindingComponent, root, localFieldCount);
        this.trustedContactsToolbar = trustedContactsToolbar;
        this.trustedContactsFragment = trustedContactsFragment;
    }

}
