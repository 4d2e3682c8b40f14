package app.database;

import com.zenroza.qustodioapp.database.ZenrozaRoomDatabase;
import app.api.auth.ApiClient;

/**
 * Each get() builds a new AppDao from a database and an ApiClient. create and newInstance build
 * without an existing factory.
 */
public final class AppDaoFactory implements yd.d_2<AppDao> {
  private final be.a_2<ZenrozaRoomDatabase> databaseProvider;

  private final be.a_2<ApiClient> dependencyProvider;

  public AppDaoFactory(be.a_2<ZenrozaRoomDatabase> databaseProvider,
      be.a_2<ApiClient> dependencyProvider) {
    this.databaseProvider = databaseProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public AppDao get() {
    return newInstance(databaseProvider.get(), dependencyProvider.get());
  }

  public static AppDaoFactory create(be.a_2<ZenrozaRoomDatabase> databaseProvider,
      be.a_2<ApiClient> dependencyProvider) {
    return new AppDaoFactory(databaseProvider, dependencyProvider);
  }

  /**
   * Plain construction from values that are already resolved.
   */
  public static AppDao newInstance(ZenrozaRoomDatabase database, ApiClient dependency) {
    return new AppDao(database, dependency);
  }
}
