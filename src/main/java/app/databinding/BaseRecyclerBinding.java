/*
 * Abstract binding that keeps a title, a subtitle and a RecyclerView as public final fields
 * supplied by a subclass, and defines no variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseRecyclerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The two TextView parameters come first and share a type, so titleText and subtitleText must
     * be passed in exactly this order.
     */
    protected BaseRecyclerBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , android.widget.TextView titleText
            , android.widget.TextView subtitleText
            , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
    }

}
