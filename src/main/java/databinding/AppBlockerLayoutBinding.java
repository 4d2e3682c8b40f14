package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenroza.professional.R;

/**
 * Binding of app_blocker_layout. No data is bound; AppBlockerController fills the views.
 */
public class AppBlockerLayoutBinding extends AppBlockerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title, 1);
        viewsWithIds.put(R.id.description, 2);
        viewsWithIds.put(R.id.icon, 3);
        viewsWithIds.put(R.id.divider, 4);
        viewsWithIds.put(R.id.timeBlockedAppName, 5);
        viewsWithIds.put(R.id.closeWithTimeoutButton, 6);
        viewsWithIds.put(R.id.progressIndicator, 7);
        viewsWithIds.put(R.id.closeNowButton, 8);
    }

    private final View rootLayout;

    private long dirtyFlags = -1;

    public AppBlockerLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root and the eight mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private AppBlockerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (ImageView) bindings[3]
                , (View) bindings[4]
                , (TextView) bindings[5]
                , (Button) bindings[6]
                , (View) bindings[7]
                , (Button) bindings[8]
        );
        this.rootLayout = (View) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // There are no expressions to apply, so the pass only marks the binding clean.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
