/*
 * Abstract binding for a panel with a close button, a title, a loader frame, three custom card
 * buttons and a custom scroll view, all exposed as public final fields. It declares no variables
 * or setters, so a subclass such as DisableProtectionBinding only maps views from its layout into
 * this constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSettingsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Button closeButton;
    @NonNull
    public final android.widget.TextView disableProtectionTitle;
    @NonNull
    public final android.widget.FrameLayout loaderLayout;
    @NonNull
    public final com.zenroza.qustodioapp.ui.component.cardview.CustomButtonCardView periodTimeButton;
    @NonNull
    public final com.zenroza.qustodioapp.ui.component.cardview.CustomButtonCardView removeButton;
    @NonNull
    public final com.zenroza.qustodioapp.ui.component.scrollview.CustomScrollView settingsScroll;
    @NonNull
    public final com.zenroza.qustodioapp.ui.component.cardview.CustomButtonCardView untilTurnOnButton;

    /**
     * Three parameters share the CustomButtonCardView type, so a swapped periodTimeButton,
     * removeButton or untilTurnOnButton argument compiles without error; callers must follow this
     * exact order.
     */
    protected BaseSettingsBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , android.widget.Button closeButton
            , android.widget.TextView disableProtectionTitle
            , android.widget.FrameLayout loaderLayout
            , com.zenroza.qustodioapp.ui.component.cardview.CustomButtonCardView periodTimeButton
            , com.zenroza.qustodioapp.ui.component.cardview.CustomButtonCardView removeButton
            , com.zenroza.qustodioapp.ui.component.scrollview.CustomScrollView settingsScroll
            , com.zenroza.qustodioapp.ui.component.cardview.CustomButtonCardView untilTurnOnButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.disableProtectionTitle = disableProtectionTitle;
        this.loaderLayout = loaderLayout;
        this.periodTimeButton = periodTimeButton;
        this.removeButton = removeButton;
        this.settingsScroll = settingsScroll;
        this.untilTurnOnButton = untilTurnOnButton;
    }

}
