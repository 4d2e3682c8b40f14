package r0;

import androidx.lifecycle.m0_2;

public interface v_2 {

    /**
     * This is the interface's only abstract method, so implementations can be written as lambdas.
     */
    m0_2 f(String key);
}
