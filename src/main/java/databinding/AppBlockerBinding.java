package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the app blocker screen's binding: the texts and icon of the block, the two close buttons
 * and the progress indicator shown while the login or settings screen opens.
 */
public abstract class AppBlockerBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView timeBlockedAppName;

    @NonNull
    public final Button closeWithTimeoutButton;

    @NonNull
    public final View progressIndicator;

    @NonNull
    public final Button closeNowButton;

    protected AppBlockerBinding(Object bindingComponent, View root, int localFieldCount,
            TextView title, TextView description, ImageView icon, View divider,
            TextView timeBlockedAppName, Button closeWithTimeoutButton, View progressIndicator,
            Button closeNowButton) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.description = description;
        this.icon = icon;
        this.divider = divider;
        this.timeBlockedAppName = timeBlockedAppName;
        this.closeWithTimeoutButton = closeWithTimeoutButton;
        this.progressIndicator = progressIndicator;
        this.closeNowButton = closeNowButton;
    }
}
