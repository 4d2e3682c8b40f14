/*
 * Abstract binding for a parents-settings screen. It exposes three CustomButtonCardView cards, an
 * action button, a scroll view, a frame and plain divider, separator and spacer views, and holds
 * the MainParentsSettingsViewModel that a subclass stores through setViewModel. The constructor
 * only copies the views it receives into final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.zenroza.qustodioapp.ui.component.cardview.CustomButtonCardView;
import com.zenroza.qustodioapp.ui.component.scrollview.CustomScrollView;
import com.zenroza.qustodioapp.ui.parentssettings.mainparentssettings.MainParentsSettingsViewModel;

public abstract class MainParentsSettingsBinding extends ViewDataBinding {
    protected MainParentsSettingsViewModel viewModel;
    public final Button actionButton;
    public final View divider;
    public final CustomButtonCardView firstCard;
    public final FrameLayout frame;
    public final CustomButtonCardView secondCard;
    public final CustomScrollView scrollView;
    public final View separatorBottom;
    public final View separatorTop;
    public final View spacer;
    public final CustomButtonCardView thirdCard;

    public abstract void setViewModel(MainParentsSettingsViewModel mainParentsSettingsViewModel);

    /**
     * divider, separatorTop, separatorBottom and spacer are all of type View, so a subclass that
     * swapped them would still compile. The argument order must match exactly.
     */
    protected MainParentsSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton2, CustomButtonCardView firstCard2, View divider2, FrameLayout frame2, View separatorTop2, View separatorBottom2, CustomScrollView scrollView2, CustomButtonCardView secondCard2, View spacer2, CustomButtonCardView thirdCard2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton2;
        this.firstCard = firstCard2;
        this.divider = divider2;
        this.frame = frame2;
        this.separatorTop = separatorTop2;
        this.separatorBottom = separatorBottom2;
        this.scrollView = scrollView2;
        this.secondCard = secondCard2;
        this.spacer = spacer2;
        this.thirdCard = thirdCard2;
    }
}
