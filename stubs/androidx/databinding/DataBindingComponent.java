// A small stand-in for the data-binding runtime, which no registry here serves, written from its
// callers: the type of the component handed to bindings. The app declares no adapter getters on
// it, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
