// A small stand-in for the data-binding runtime, which no registry here serves, written from its
// callers: the base of the mappers that turn a layout id and its inflated views into a binding.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /** Returns the binding for a layout with one root view, or null if the layout is not known. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /** Returns the binding for a layout with several root views, or null if it is not known. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] views, int layoutId);

    /** Other mappers whose layouts this one relies on, such as a library's. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
