/*
 * Concrete ButtonScrollBaseBinding that has no variables of its own but contains an included
 * image_text_layout binding. The constructor maps five slots and registers the included binding
 * with setContainedBinding. invalidateAll marks this binding dirty and invalidates the child too.
 * executeBindings clears the flag and runs the child's pending bindings, and hasPendingBindings
 * also reports the child's state. A change reported by the child arrives through onFieldChange in
 * slot 0 and sets bit 1, so the parent rebinds and in turn executes the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.zenroza.professional.R;
import com.zenroza.qustodioapp.ui.component.scrollview.CustomScrollView;

public class DeviceProtectedBindingImpl extends ButtonScrollBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    private long dirtyFlags = -1L;

    static {
        // 5 is the slot count. setIncludes says the view at index 1 includes image_text_layout,
        // and that include's binding goes in slot 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(1, new String[]{"image_text_layout"}, new int[]{2}, new int[]{R.layout.image_text_layout});
        viewIdMap = new SparseIntArray();
        // Slots 3 and 4 are found by id. Slot 0 is the scroll view root and slot 1 the container,
        // matching the constructor's casts.
        viewIdMap.put(R.id.shapeBackground, 3);
        viewIdMap.put(R.id.deviceProtectedButton, 4);
    }

    public DeviceProtectedBindingImpl(DataBindingComponent component,
                                      View root) {
        this(component, root,
                ViewDataBinding.mapBindings(component, root, 5, includedLayouts, viewIdMap));
    }

    private boolean onImageTextLayoutChanged(ImageTextLayoutBinding binding, int apiField) {
        // Only a whole-binding change (field id 0) from the child marks this binding dirty.
        if (apiField != 0) return false;
        synchronized (this) {
            dirtyFlags |= 1L;
            return true;
        }
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The owner is forwarded so the included binding uses the same lifecycle owner as this
        // one.
        imageTextBinding.setLifecycleOwner(owner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // executeBindingsOn runs the child's pending bindings inside this pass.
        ViewDataBinding.executeBindingsOn(imageTextBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }

        // Returns true if either this binding's flag or the child has pending work.
        return imageTextBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind, kept apart from bit 1, which child changes set.
            dirtyFlags = 2L;
        }

        // Invalidating the child here makes the next parent pass execute the child's full binding
        // as well.
        imageTextBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        if (localFieldId != 0) return false;

        return onImageTextLayoutChanged((ImageTextLayoutBinding) observable, fieldId);
    }

    private DeviceProtectedBindingImpl(DataBindingComponent component,
                                       View root,
                                       Object[] bindings) {
        // A local field count of 1 gives slot 0, which is used to observe the contained binding.
        super(
                component,
                root,
                1,
                (MaterialButton) bindings[4],
                (ConstraintLayout) bindings[1],
                (ImageTextLayoutBinding) bindings[2],
                (CustomScrollView) bindings[0],
                (ImageView) bindings[3]
        );

        containerLayout.setTag(null);
        // setContainedBinding links the child to this parent, so the child's rebind requests go
        // through the parent.
        setContainedBinding(imageTextBinding);
        scrollView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
}
