package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenroza.professional.R;

/**
 * Binding of image_text_button_layout: the included image_text_layout (image, title and
 * description) above two buttons, under a LinearLayout root. No data is bound.
 */
public class ImageTextButtonLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slot 3 gets the binding of the included layout, found among the root's children.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0, new String[] {"image_text_layout"}, new int[] {3},
                new int[] {R.layout.image_text_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.button1, 1);
        viewsWithIds.put(R.id.button2, 2);
    }

    @NonNull
    public final Button button1;

    @NonNull
    public final Button button2;

    @NonNull
    public final ImageTextLayoutBinding description;

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;

    public ImageTextButtonLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, the two buttons 1 and 2, the included layout's binding 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private ImageTextButtonLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.button1 = (Button) bindings[1];
        this.button2 = (Button) bindings[2];
        this.description = (ImageTextLayoutBinding) bindings[3];
        setContainedBinding(this.description);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return description.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        description.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions of its own; the included layout's pass runs with it.
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(description);
    }
}
