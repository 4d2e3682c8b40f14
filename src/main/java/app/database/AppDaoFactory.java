package app.database;

import com.zenroza.qustodioapp.database.ZenrozaRoomDatabase;
import app.api.auth.ApiClient;

/**
 * Each get() builds a new AppDao from a database and an ApiClient. create and newInstance build
 * without an existing factory.
 */
public final class AppDaoFactory implements dagger.internal.Factory<AppDao> {
  private final javax.inject.Provider<ZenrozaRoomDatabase> databaseProvider;

  private final javax.inject.Provider<ApiClient> dependencyProvider;

  public AppDaoFactory(javax.inject.Provider<ZenrozaRoomDatabase> databaseProvider,
      javax.inject.Provider<ApiClient> dependencyProvider) {
    this.databaseProvider = databaseProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public AppDao get() {
    return newInstance(databaseProvider.get(), dependencyProvider.get());
  }

  public static AppDaoFactory create(javax.inject.Provider<ZenrozaRoomDatabase> databaseProvider,
      javax.inject.Provider<ApiClient> dependencyProvider) {
    return new AppDaoFactory(databaseProvider, dependencyProvider);
  }

  /**
   * Plain construction from values that are already resolved.
   */
  public static AppDao newInstance(ZenrozaRoomDatabase database, ApiClient dependency) {
    return new AppDao(database, dependency);
  }
}
