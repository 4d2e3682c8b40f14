/*
 * Builds PackageQuery objects for dependency injection: get() reads a Context from the stored
 * provider only when it is called and passes it to newInstance, so every get() constructs a fresh
 * PackageQuery. Callers can also use newInstance to build one directly from a Context.
 */
package app.device;

import android.content.Context;

/**
 * Dagger factory that creates a {@link PackageQuery} from a provided {@link Context}.
 */
public final class ContextBoundFactory implements dagger.internal.Factory<PackageQuery> {
  private final javax.inject.Provider<Context> contextProvider;

  public ContextBoundFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContextBoundFactory create(javax.inject.Provider<Context> contextProvider) {
    return new ContextBoundFactory(contextProvider);
  }

  public static PackageQuery newInstance(Context context) {
    return new PackageQuery(context);
  }

  @Override
  public PackageQuery get() {
    return newInstance(contextProvider.get());
  }
}
