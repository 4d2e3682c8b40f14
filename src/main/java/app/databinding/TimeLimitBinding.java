/*
 * Binds the time-limit dashboard layout and routes clicks on its title and action button to a
 * DashboardViewModel. Construction maps 21 slots, passes twenty of them to TimeLimitBaseBinding,
 * creates two GeneratedClickListener instances with source ids 1 and 2, and requests a full pass.
 * The first executeBindings sees the invalidate-all bit and attaches those listeners. Later clicks
 * call back into onClick, which looks up mViewModel at that moment, so setViewModel only swaps the
 * model and marks it dirty, and the listeners never need reattaching.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenroza.professional.R;
import com.zenroza.qustodioapp.ui.component.scrollview.CustomScrollView;

import callback.GeneratedClickListener;

public class TimeLimitBinding extends TimeLimitBaseBinding implements GeneratedClickListener.ClickCallback  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 and 2 are not listed here. mapBindings fills them from the layout's binding
        // tags, and they hold titleView and actionButton, whose tags the constructor clears.
        sViewsWithIds.put(R.id.gl_content_view_layout_horizontal_one, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.time_limit_title_layout, 5);
        sViewsWithIds.put(R.id.time_limit_title, 6);
        sViewsWithIds.put(R.id.time_limit_layout, 7);
        sViewsWithIds.put(R.id.time_display_tw, 8);
        sViewsWithIds.put(R.id.screen_time_limit_subtext_tw, 9);
        sViewsWithIds.put(R.id.circularProgressbar, 10);
        sViewsWithIds.put(R.id.gl_content_view_layout_vertical_one, 11);
        sViewsWithIds.put(R.id.time_restrictions_box, 12);
        sViewsWithIds.put(R.id.time_restriction_title_layout, 13);
        sViewsWithIds.put(R.id.time_restriction_title, 14);
        sViewsWithIds.put(R.id.time_restrictions_title_line_tv, 15);
        sViewsWithIds.put(R.id.time_restrictions_line_one_tv, 16);
        sViewsWithIds.put(R.id.apps_usage_info_box, 17);
        sViewsWithIds.put(R.id.games_and_apps, 18);
        sViewsWithIds.put(R.id.time_spent_today, 19);
        sViewsWithIds.put(R.id.prinoMexInfoPreviewFragment, 20);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener mTitleClickListener;
    private final View.OnClickListener mActionClickListener;

    public TimeLimitBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 21 slots are the root at 0, the tagged views at 1 and 2, and the id-listed views at
        // 3 through 20.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private TimeLimitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (AppCompatImageView) bindings[17]
            , (FrameLayout) bindings[20]
            , (ProgressBar) bindings[10]
            , (LinearLayout) bindings[18]
            , (Guideline) bindings[3]
            , (Guideline) bindings[11]
            , (TextView) bindings[9]
            , (CustomScrollView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[13]
            , (AppCompatImageView) bindings[12]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[19]
            );
        // Only the views that carry bindings have their tags cleared: the two clickable ones and
        // the root.
        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mTitleClickListener = new GeneratedClickListener(this, 2);
        // The second argument is the source id passed back to onClick: 2 for the title listener
        // above, 1 for this action listener.
        mActionClickListener = new GeneratedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, the refresh-all flag, which executeBindings requires before it
                // attaches the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable dashboard.DashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps a pending refresh-all bit. This bit alone makes hasPendingBindings true
            // but does not reattach the listeners, since they read mViewModel on each click.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that a property changed, then schedules a pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // click listeners are attached only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(mActionClickListener);
            this.titleView.setOnClickListener(mTitleClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Unknown source ids fall through without effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                dashboard.DashboardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // The null check runs on the local copy, so a null model, for instance before
                // setViewModel is first called, makes the action click a no-op.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openPanicButton();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                dashboard.DashboardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The title click calls openPrinoMexDetail behind the same null guard as case
                    // 1.
                    viewModel.openPrinoMexDetail();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
