/*
 * Builds the carousel binding from an inflated view. mapBindings fills six slots; the constructor
 * casts slots 1 to 5 into the base class fields and keeps slot 0, a CustomScrollView, as the root.
 * The layout declares no variables and no observed fields, so the binding's only state is one
 * dirty bit meaning "refresh everything". invalidateAll sets that bit and executeBindings clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenroza.professional.R;
import com.zenroza.qustodioapp.ui.component.scrollview.CustomScrollView;

public class CarouselBinding extends CarouselBaseBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers here decide the casts in the constructor. For example, slot 2 is cast to
        // ViewPager2 and passed first, as carouselPager.
        sViewsWithIds.put(R.id.title_logo, 1);
        sViewsWithIds.put(R.id.carrouselPager, 2);
        sViewsWithIds.put(R.id.carrouselTabs, 3);
        sViewsWithIds.put(R.id.signupButton, 4);
        sViewsWithIds.put(R.id.loginText, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final CustomScrollView scrollView;

    public CarouselBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CarouselBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ViewPager2) bindings[2]
            , (TabLayout) bindings[3]
            , (TextView) bindings[5]
            , (Button) bindings[4]
            , (ImageView) bindings[1]
            );
        // Slot 0 holds the root view, which is why the id table does not list it.
        this.scrollView = (CustomScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions, so clearing the flag is the whole rebind, and afterwards
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
