/*
 * Concrete ProfileCardBaseBinding for a card row. viewIdMap assigns indexes 1 to 6 to the
 * container, image, text, subtitle, arrow and divider ids, and mapBindings fills a 7-slot array
 * with the root LinearLayout at index 0. The private constructor then passes the slots to the base
 * class in that class's own parameter order. There are no variables, so the dirty flag only
 * records whether the initial empty rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.zenroza.professional.R;

public class CardBindingImpl extends ProfileCardBaseBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Each index must be unique and below the 7 passed to mapBindings, and the constructor's
        // casts rely on each index holding the view type listed there.
        viewIdMap.put(R.id.cardContainer, 1);
        viewIdMap.put(R.id.cardImage, 2);
        viewIdMap.put(R.id.cardText, 3);
        viewIdMap.put(R.id.cardSubtitle, 4);
        viewIdMap.put(R.id.cardArrow, 5);
        viewIdMap.put(R.id.cardDivider, 6);
    }

    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public CardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    private CardBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindingViews) {
        // The base class order differs from the index order: arrow (5), container (1), divider
        // (6), image (2), subtitle (4), text (3).
        super(
                bindingComponent,
                view,
                0,
                (ImageView) bindingViews[5],
                (ConstraintLayout) bindingViews[1],
                (View) bindingViews[6],
                (ImageView) bindingViews[2],
                (TextView) bindingViews[4],
                (TextView) bindingViews[3]
        );

        // The root LinearLayout is not among the views passed to the base constructor, so this
        // class keeps its own reference to it.
        this.rootLayout = (LinearLayout) bindingViews[0];
        this.rootLayout.setTag(null);

        setRootTag(view);
        // Sets dirtyFlags to 1 and requests a rebind, after which executeBindings only clears the
        // flag.
        invalidateAll();
    }
}
