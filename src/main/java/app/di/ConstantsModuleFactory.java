/*
 * Dagger factory for TrustedContactAlerter that takes no providers: get() asks
 * ConstantsModule.provideConstant, which returns TrustedContactAlerter.INSTANCE, and Dagger's
 * non-null check throws NullPointerException if that value is null.
 */
package app.di;

import panic.alert.TrustedContactAlerter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConstantsModuleFactory implements Factory<TrustedContactAlerter> {
  private final ConstantsModule module;

  public ConstantsModuleFactory(ConstantsModule module) {
    this.module = module;
  }

  public static ConstantsModuleFactory create(ConstantsModule module) {
    return new ConstantsModuleFactory(module);
  }

  @Override
  public TrustedContactAlerter get() {
    return provideConstant(module);
  }


    public static TrustedContactAlerter provideConstant(ConstantsModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideConstant());
    }
}
