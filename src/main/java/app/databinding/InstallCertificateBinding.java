/*
 * Binds the certificate-installation screen: a scroll view root, a buttons container, two buttons
 * and an included image-and-text layout whose binding is a child of this one. The dirty mask uses
 * bit 1 for a change in the child and bit 2 for a full invalidation. executeBindings clears the
 * mask and runs the child binding. Lifecycle owner changes are passed down so the child can also
 * observe LiveData.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenroza.professional.R;
import com.zenroza.qustodioapp.ui.component.scrollview.CustomScrollView;

public class InstallCertificateBinding extends ButtonImageTextBinding {

    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray viewIdMap;

    static {
        // There are five binding slots. The view at index 1 includes image_text_layout, and that
        // layout's binding lands in slot 2.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(1, new String[] {"image_text_layout"},
            new int[] {2},
            new int[] {R.layout.image_text_layout});
        // The two buttons are found by id and placed in slots 3 and 4.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.installCertificateButton, 3);
        viewIdMap.put(R.id.setupLaterButton, 4);
    }
    private final CustomScrollView scrollView;
    private final LinearLayout buttonsLayout;

    private long dirtyFlags = -1L;

    public InstallCertificateBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewIdMap));
    }

    /**
     * Only a whole-object change notification (id 0) from the child marks bit 1 and returns true
     * to request a rebind.
     */
    private boolean onImageTextChanged(ImageTextLayoutBinding ImageTextChanged,
                                                        int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Without this forwarding the included binding would have no lifecycle owner, and its LiveData
     * expressions would not be observed.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        imageTextLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int localFieldId2) {
        switch (localFieldId) {
            case 0 :
                return onImageTextChanged((ImageTextLayoutBinding) object, localFieldId2);
        }
        return false;
    }

    /**
     * This binding has no expressions of its own, so a pass clears the mask and then cascades to
     * the included binding.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(imageTextLayout);
    }

    /**
     * Pending work exists when this mask is non-zero or when the child still has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (imageTextLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Bit 2 is the full-invalidation bit. The child is invalidated as well, so its next pass
     * redoes all of its expressions.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        imageTextLayout.invalidateAll();
        requestRebind();
    }

    /**
     * A local field count of 1 reserves field 0 for the child binding. Slot 0 is the scroll view
     * root and slot 1 the buttons layout; both are kept privately with their tags cleared.
     */
    private InstallCertificateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (Button) bindings[3]
                , (ImageTextLayoutBinding) bindings[2]
                , (TextView) bindings[4]
        );
        this.setContainedBinding(imageTextLayout);
        this.scrollView = (CustomScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.buttonsLayout = (LinearLayout) bindings[1];
        this.buttonsLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
}
