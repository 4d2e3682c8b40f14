/*
 * Binds a layout that nests an included image_text_layout inside a ConstraintLayout within a
 * CustomScrollView. The parent owns the child binding: invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to it, and a change the child reports marks
 * the parent dirty. Construction maps six slots, wires in the child as a contained binding, stores
 * both root-level layouts and requests a full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenroza.professional.R;
import com.zenroza.qustodioapp.ui.component.scrollview.CustomScrollView;

public class TryParentsBinding extends TryParentsBaseBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in total. The include sits inside the view at slot 1, and its binding goes
        // into slot 2 with layout image_text_layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"image_text_layout"},
            new int[]{2}, new int[]{R.layout.image_text_layout});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.kidsButton, 3);
        sViewsWithIds.put(R.id.tryParentsTitle, 4);
        sViewsWithIds.put(R.id.tryParentsButton, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final CustomScrollView scrollView;
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    public TryParentsBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TryParentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the included binding is watched as local field 0.
        super(bindingComponent, root, 1
            , (ImageTextLayoutBinding) bindings[2]
            , (Button) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // Registers the child as local field 0, so its change reports arrive in onFieldChange.
        setContainedBinding(this.imageTextLayout);
        this.scrollView = (CustomScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh of the parent also redoes the included
        // layout.
        this.imageTextLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for the parent, even when the parent has no
        // flags of its own set.
        if (imageTextLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle as the parent.
        this.imageTextLayout.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeIncludedViewModel(ImageTextLayoutBinding IncludedViewModel, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the parent dirty and returns true, which makes the base class
            // schedule a rebind; other field ids are ignored.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedViewModel(((ImageTextLayoutBinding) object), fieldId);
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings within this pass instead of waiting for the child's
        // own schedule.
        executeBindingsOn(imageTextLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageTextLayout
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
