/*
 * Concrete NumericBulletBaseBinding for a certificate install screen, with no variables of its own
 * and one included image_text_layout binding. It relays to its child: invalidateAll dirties both
 * bindings, executeBindings clears its own flag and runs the child's pending bindings, and
 * hasPendingBindings checks both. A change from the child in local slot 0 sets bit 1, so the
 * parent rebinds. The root scroll view and the inner LinearLayout are kept as private fields
 * because they are not passed to the base constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.zenroza.professional.R;
import com.zenroza.qustodioapp.ui.component.numericbullet.NumericBulletLayout;
import com.zenroza.qustodioapp.ui.component.scrollview.CustomScrollView;

public class InstallCertificateBindingImpl extends NumericBulletBaseBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    private final CustomScrollView scrollView;
    private final LinearLayout contentLayout;
    private long dirtyFlags = -1L;

    static {
        // Six slots: 0 is the scroll view, 1 the content layout holding the include, 2 the
        // included binding, and 3 to 5 the id-mapped description, install button and set-up-later
        // view.
        includedLayouts = new IncludedLayouts(6);
        includedLayouts.setIncludes(1, new String[]{"image_text_layout"}, new int[]{2}, new int[]{R.layout.image_text_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.installCertificateEspecificDescription, 3);
        viewIdMap.put(R.id.installCertificateButton, 4);
        viewIdMap.put(R.id.setupLaterButton, 5);
    }

    public InstallCertificateBindingImpl(DataBindingComponent component,
                                         View root) {
        this(component, root,
                ViewDataBinding.mapBindings(component, root, 6, includedLayouts, viewIdMap));
    }

    private boolean onImageTextLayoutChanged(ImageTextLayoutBinding binding, int fieldId) {
        if (fieldId != 0) return false;

        synchronized (this) {
            dirtyFlags |= 1L;
            return true;
        }
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarding the owner ties the included binding to the same lifecycle owner as this
        // binding.
        imageTextBinding.setLifecycleOwner(owner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }

        // The child's pending bindings run within this pass.
        ViewDataBinding.executeBindingsOn(imageTextBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }

        // Returns true if this flag is set or the child still has work pending.
        return imageTextBinding.hasPendingBindings();
    }

    private InstallCertificateBindingImpl(DataBindingComponent component,
                                          View root,
                                          Object[] bindings) {
        // The arguments follow the base constructor's order, not the slot order: install button
        // (4), description (3), included binding (2), set-up-later text (5). A local field count
        // of 1 gives the child slot 0.
        super(
                component,
                root,
                1,
                (Button) bindings[4],
                (NumericBulletLayout) bindings[3],
                (ImageTextLayoutBinding) bindings[2],
                (TextView) bindings[5]
        );

        // Registers this as the child's containing binding, so rebind requests from the child are
        // routed through this one.
        setContainedBinding(imageTextBinding);
        this.scrollView = (CustomScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Slot 0 is the only observed field; any other id is ignored.
        if (localFieldId != 0) return false;

        return onImageTextLayoutChanged((ImageTextLayoutBinding) observable, fieldId);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-rebind bit, kept apart from bit 1, which child changes set; either bit
            // makes hasPendingBindings return true.
            dirtyFlags = 2L;
        }

        imageTextBinding.invalidateAll();
        requestRebind();
    }
}
