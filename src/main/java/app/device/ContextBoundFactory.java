package app.device;

import android.content.Context;

/**
 * Dagger factory that creates a {@link PackageQuery} from a provided {@link Context}.
 */
public final class ContextBoundFactory implements yd.d_2<PackageQuery> {
  private final be.a_2<Context> contextProvider;

  public ContextBoundFactory(be.a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContextBoundFactory create(be.a_2<Context> contextProvider) {
    return new ContextBoundFactory(contextProvider);
  }

  public static PackageQuery newInstance(Context context) {
    return new PackageQuery(context);
  }

  @Override
  public PackageQuery get() {
    // Each call reads the context provider again and constructs a separate PackageQuery; no
    // instance is cached here.
    return newInstance(contextProvider.get());
  }
}
