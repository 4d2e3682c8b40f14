/*
 * Binding for the legal text screen: it locates the root LinearLayout by tag and the WebView by
 * id, and keeps a LegalTextViewModel reference that its binding pass never reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenroza.professional.R;
import com.zenroza.qustodioapp.ui.onboarding.steps.legalText.LegalTextViewModel;

public class LegalTextFragmentBinding extends LegalTextBinding  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * The WebView is found by its id and placed in slot 1; slot 0 is the root found by its binding
     * tag, giving the 2 slots passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.legalWebView, 1);
    }
    // views
    private final LinearLayout rootLayout;
    // dirty flag
    private long dirtyFlags = -1;
    public LegalTextFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LegalTextFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (WebView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }


    /**
     * Only stores the reference: with no dirty bit set and no rebind requested, a new view model
     * changes nothing on screen.
     */
    @Override
    public void setViewModel(LegalTextViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // 0x2 is the only bit this binding sets; executeBindings just clears it.
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
