/*
 * Module method returning the static TrustedContactAlerter.INSTANCE field on each call,
 * constructing nothing.
 */
package app.di;

import panic.alert.TrustedContactAlerter;

public final class ConstantsModule {
    public final TrustedContactAlerter provideConstant() {
        return TrustedContactAlerter.INSTANCE;
    }
}
