/*
 * Declares one lookup, f, returning a ViewModelStore for a string key.
 */
package r0;

import androidx.lifecycle.ViewModelStore;

public interface v_2 {

    ViewModelStore f(String key);
}
