/*
 * Concrete binding for a bottom-action layout: a ConstraintLayout root holding a CustomScrollView,
 * an included image_text_layout, a description text and an action button. Button clicks go through
 * a generated listener to onClick, which forwards them to the current ChromeExtensionViewModel. A
 * long of dirty bits records what must be reapplied. executeBindings clears the bits, attaches the
 * listener after a full invalidation and runs the included binding, which is also checked for
 * pending work and invalidated together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.chromeextension.ChromeExtensionViewModel;
import com.zenroza.professional.R;
import com.zenroza.qustodioapp.ui.component.scrollview.CustomScrollView;
import callback.GeneratedClickListener;

public class BottomActionWithTextBinding extends BottomActionBinding implements GeneratedClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private final CustomScrollView mboundView1;
    private final View.OnClickListener mCallback1;
    /**
     * Bit 1 means the included binding reported a change, bit 2 that a view model was set, and bit
     * 4 that invalidateAll ran.
     */
    private long mDirtyFlags;

    public BottomActionWithTextBinding(DataBindingComponent bindingComponent, View root) {
        // The five slots hold: 0 the root, 1 the scroll view, 2 the action button, 3 the included
        // binding and 4 the description text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BottomActionWithTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[4], (Button) bindings[2], (ImageTextLayoutBinding) bindings[3]);
        // All bits stay set until invalidateAll, called at the end of the constructor, replaces
        // them with 4.
        this.mDirtyFlags = -1;
        this.actionButton.setTag(null);
        setContainedBinding(this.imageTextLayout);
        this.mboundView1 = (CustomScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Id 1 is the sourceId that onClick receives; onClick does not check it.
        this.mCallback1 = new callback.GeneratedClickListener(this, 1);
        invalidateAll();
    }

    private boolean onChangeImageTextLayout(ImageTextLayoutBinding ImageTextLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.imageTextLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(ChromeExtensionViewModel chromeExtensionViewModel) {
        this.viewModel = chromeExtensionViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // A new model needs no listener change, because onClick reads the field at click time.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        ChromeExtensionViewModel vm = this.viewModel;
        // A click before a view model is set, or after it is set to null, does nothing.
        boolean vmJavaLangObjectNull = vm != null;
        if (vmJavaLangObjectNull) {
            vm.onRedirectButtonClicked();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeImageTextLayout((ImageTextLayoutBinding) object, fieldId);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only a full invalidation (bit 4) attaches the listener. Example: after setViewModel the
        // flags are 2, 2 & 4 is 0, and the listener from the first pass stays.
        if ((dirtyFlags & 4) != 0) {
            this.actionButton.setOnClickListener(this.mCallback1);
        }
        // This runs on every pass, whatever bits were set, so the included layout applies its own
        // pending work.
        ViewDataBinding.executeBindingsOn(this.imageTextLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.imageTextLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        // The included binding is invalidated too, so its views are reapplied in the same pass.
        this.imageTextLayout.invalidateAll();
        requestRebind();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside the view at slot 1, and its binding goes to slot 3.
        sIncludes.setIncludes(1, new String[]{"image_text_layout"}, new int[]{3}, new int[]{R.layout.image_text_layout});
        sViewsWithIds = new SparseIntArray();
        // The description text has no binding expression, so it is found by id and placed in slot
        // 4.
        sViewsWithIds.put(R.id.bottomDescriptionText, 4);
    }
}
