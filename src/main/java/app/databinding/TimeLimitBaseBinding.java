/*
 * Abstract holder for a time-limit dashboard screen. It holds a progress ring, time texts,
 * restriction texts, guidelines, layouts, a scroll view, an action button and a container frame.
 * The subclass constructor passes in twenty views, stored as public final fields, and the subclass
 * supplies setViewModel, which stores a DashboardViewModel in mViewModel. The concrete binding
 * reads that field when a click arrives, so the view model can change after construction without
 * remapping any view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zenroza.qustodioapp.ui.component.scrollview.CustomScrollView;

/**
 * mViewModel is written by the subclass's setViewModel and read on each click. It may be null, and
 * then TimeLimitBinding's click handlers do nothing.
 */
public abstract class TimeLimitBaseBinding extends ViewDataBinding {
    // variables
    protected dashboard.DashboardViewModel mViewModel;
    // views
    @androidx.annotation.NonNull
    public final Button actionButton;
    @androidx.annotation.NonNull
    public final AppCompatImageView prinoMexIcon;
    @androidx.annotation.NonNull
    public final FrameLayout prinoMexFragmentContainer;
    @androidx.annotation.NonNull
    public final ProgressBar circularProgressBar;
    @androidx.annotation.NonNull
    public final LinearLayout gamesAndApps;
    @androidx.annotation.NonNull
    public final Guideline horizontalGuideline;
    @androidx.annotation.NonNull
    public final Guideline verticalGuideline;
    @androidx.annotation.NonNull
    public final TextView screenTimeLimitSubtext;
    /**
     * The scroll view is a child here, not the root; TimeLimitBinding keeps a ConstraintLayout as
     * its root.
     */
    @androidx.annotation.NonNull
    public final CustomScrollView scrollView;
    @androidx.annotation.NonNull
    public final TextView titleView;
    @androidx.annotation.NonNull
    public final TextView timeDisplay;
    @androidx.annotation.NonNull
    public final LinearLayout timeLimitLayout;
    @androidx.annotation.NonNull
    public final TextView timeLimitTitle;
    @androidx.annotation.NonNull
    public final LinearLayout timeLimitTitleLayout;
    @androidx.annotation.NonNull
    public final TextView timeRestrictionTitle;
    @androidx.annotation.NonNull
    public final LinearLayout timeRestrictionTitleLayout;
    @androidx.annotation.NonNull
    public final AppCompatImageView timeRestrictionsBox;
    @androidx.annotation.NonNull
    public final TextView restrictionLineOne;
    @androidx.annotation.NonNull
    public final TextView restrictionsTitleLine;
    @androidx.annotation.NonNull
    public final TextView timeSpentToday;

    /**
     * The twenty view parameters are assigned one to one. Their order follows the field
     * declarations, not the layout's slot order, so TimeLimitBinding maps each slot explicitly:
     * for example, slot 2 goes to actionButton and slot 1 to titleView.
     */
    protected TimeLimitBaseBinding(Object bindingComponent, View root, int localFieldCount
        , Button actionButton
        , AppCompatImageView prinoMexIcon
        , FrameLayout prinoMexFragmentContainer
        , ProgressBar circularProgressBar
        , LinearLayout gamesAndApps
        , Guideline horizontalGuideline
        , Guideline verticalGuideline
        , TextView screenTimeLimitSubtext
        , CustomScrollView scrollView
        , TextView titleView
        , TextView timeDisplay
        , LinearLayout timeLimitLayout
        , TextView timeLimitTitle
        , LinearLayout timeLimitTitleLayout
        , TextView timeRestrictionTitle
        , LinearLayout timeRestrictionTitleLayout
        , AppCompatImageView timeRestrictionsBox
        , TextView restrictionLineOne
        , TextView restrictionsTitleLine
        , TextView timeSpentToday
    ) {
        // The base class receives the count of observed fields; TimeLimitBinding passes 0.
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.prinoMexIcon = prinoMexIcon;
        this.prinoMexFragmentContainer = prinoMexFragmentContainer;
        this.circularProgressBar = circularProgressBar;
        this.gamesAndApps = gamesAndApps;
        this.horizontalGuideline = horizontalGuideline;
        this.verticalGuideline = verticalGuideline;
        this.screenTimeLimitSubtext = screenTimeLimitSubtext;
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.timeDisplay = timeDisplay;
        this.timeLimitLayout = timeLimitLayout;
        this.timeLimitTitle = timeLimitTitle;
        this.timeLimitTitleLayout = timeLimitTitleLayout;
        this.timeRestrictionTitle = timeRestrictionTitle;
        this.timeRestrictionTitleLayout = timeRestrictionTitleLayout;
        this.timeRestrictionsBox = timeRestrictionsBox;
        this.restrictionLineOne = restrictionLineOne;
        this.restrictionsTitleLine = restrictionsTitleLine;
        this.timeSpentToday = timeSpentToday;
    }

    /**
     * Implementations store the model and mark it dirty. A null model is accepted and turns the
     * click handlers into no-ops.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable dashboard.DashboardViewModel viewModel);
}
