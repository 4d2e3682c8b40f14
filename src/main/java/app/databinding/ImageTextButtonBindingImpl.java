package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import com.zenroza.qustodioapp.ui.component.imagetextbuttonlayout.ImageTextButtonLayout;

// Data Binding implementation for ImageTextButtonBinding3.
// Binds ImageTextButtonLayout root view with no variable-based bindings.

public class ImageTextButtonBindingImpl extends ImageTextButtonBinding3 {

    /**
     * No included layouts and no extra ids. The single slot (count 1) is the root
     * ImageTextButtonLayout.
     */
    private static final i_2 includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    /**
     * Starts with every bit set; the constructor's y() call narrows it to 1.
     */
    private long dirtyFlags = -1L;

    public ImageTextButtonBindingImpl(e_2 component,
                                      View root) {
        this(component, root,
                ViewDataBinding.B(component, root, 1, includedLayouts, viewIdMap));
    }

    @Override
    protected void n() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean w() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void y() {
        synchronized (this) {
            dirtyFlags = 1L;
        }

        H();
    }

    @Override
    protected boolean D(int localFieldId, Object observable, int fieldId) {
        // No observable fields (count 0), so change notifications never mark this binding dirty.
        return false;
    }

    private ImageTextButtonBindingImpl(e_2 component,
                                       View root,
                                       Object[] bindings) {
        super(
                component,
                root,
                0,
                (ImageTextButtonLayout) bindings[0]
        );

        imageTextButton.setTag(null);

        L(root);
        y();
    }
}
