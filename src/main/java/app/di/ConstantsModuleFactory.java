package app.di;

import panic.alert.TrustedContactAlerter;

import yd.d_2;
import yd.i_2;

public final class ConstantsModuleFactory implements d_2<TrustedContactAlerter> {

    /**
     * Takes the module instance directly, with no provider, and forwards its constant.
     */
    public static TrustedContactAlerter provideConstant(ConstantsModule instance) {
        return i_2.e(instance.provideConstant());
    }
}
