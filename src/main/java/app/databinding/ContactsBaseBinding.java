/*
 * Abstract holder for a list screen's RecyclerView, title text and message text, stored as public
 * final fields that the subclass constructor sets once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContactsBaseBinding extends ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final RecyclerView contactsRecyclerView;
    @androidx.annotation.NonNull
    public final TextView messageView;
    @androidx.annotation.NonNull
    public final TextView titleView;

    /**
     * Parameter order is recycler, message, title, and ContactsBinding passes slots 3, 2 and 1 in
     * that order.
     */
    protected ContactsBaseBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView contactsRecyclerView
        , TextView messageView
        , TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contactsRecyclerView = contactsRecyclerView;
        this.messageView = messageView;
        this.titleView = titleView;
    }

}
