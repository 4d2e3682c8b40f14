/*
 * Binds an icon-and-text layout that has no variables or observed data. The views are located once
 * and handed to IconTextBaseBinding, and executeBindings only clears the pending flag. The
 * constructor's invalidateAll sets that flag and requests the single pass that clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenroza.professional.R;

public class ButtonIconTextBinding extends IconTextBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Maps view ids to binding-array slots: the icon to 1 and the text to 2. Slot 0 is taken
        // by the tagged root, giving the three slots mapBindings is asked for.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.button_icon, 1);
        viewsWithIds.put(R.id.button_text, 2);
    }
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ButtonIconTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Passes 0 observable fields because nothing is observed. The root ConstraintLayout fills slot
     * 0, and its binding tag is cleared before setRootTag attaches this binding to the root.
     */
    private ButtonIconTextBinding(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
