/*
 * Supplies AppModule objects. One lazily created ModuleFactory is shared through getInstance,
 * while each get or newInstance call constructs a new AppModule.
 */
package account.repository;

import dagger.internal.Factory;

public final class ModuleFactory implements Factory<AppModule> {
  private static final class InstanceHolder {
    private static final ModuleFactory INSTANCE = new ModuleFactory();

    static ModuleFactory getInstance() {
      return INSTANCE;
    }
  }

  public static ModuleFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static AppModule newInstance() {
    return new AppModule();
  }

  @Override
  public AppModule get() {
    return newInstance();
  }
}
