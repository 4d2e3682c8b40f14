/*
 * Gathers the image, title and description views by id and binds no data. Its dirty mask lets an
 * enclosing binding, which calls this one's hasPendingBindings and invalidateAll, see pending work
 * until this binding's next pass clears the mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenroza.professional.R;

public class ImageTextLayoutBindingImpl extends ImageTextLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // These slots fix the constructor arguments: slot 3 becomes descriptionText, slot 1
        // imageView and slot 2 titleText.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layoutImage, 1);
        viewsWithIds.put(R.id.titleText, 2);
        viewsWithIds.put(R.id.descriptionText, 3);
    }
    /**
     * The root layout is kept here because the base class has no field for it.
     */
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;
    public ImageTextLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private ImageTextLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used; any nonzero value reads as pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // When an enclosing binding runs this pass through executeBindingsOn, clearing the mask
        // lets the parent's hasPendingBindings turn false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
