package app.di;

import panic.alert.TrustedContactAlerter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConstantsModuleFactory implements Factory<TrustedContactAlerter> {

    /**
     * Takes the module instance directly, with no provider, and forwards its constant.
     */
    public static TrustedContactAlerter provideConstant(ConstantsModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideConstant());
    }
}
