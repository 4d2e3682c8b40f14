/*
 * Dagger factory for AppDao. get() resolves the database and API client providers on each call and
 * passes both to newInstance, which constructs a new AppDao. create wraps the two providers in a
 * factory, and newInstance builds an AppDao from ready values without providers.
 */
package app.database;

import com.zenroza.qustodioapp.database.ZenrozaRoomDatabase;
import app.api.auth.ZenrozaApiClient;

public final class AppDaoFactory implements dagger.internal.Factory<AppDao> {
  private final javax.inject.Provider<ZenrozaRoomDatabase> databaseProvider;

  private final javax.inject.Provider<ZenrozaApiClient> dependencyProvider;

  public AppDaoFactory(javax.inject.Provider<ZenrozaRoomDatabase> databaseProvider,
      javax.inject.Provider<ZenrozaApiClient> dependencyProvider) {
    this.databaseProvider = databaseProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public AppDao get() {
    // Nothing is cached here, so every call yields a new AppDao.
    return newInstance(databaseProvider.get(), dependencyProvider.get());
  }

  public static AppDaoFactory create(javax.inject.Provider<ZenrozaRoomDatabase> databaseProvider,
      javax.inject.Provider<ZenrozaApiClient> dependencyProvider) {
    return new AppDaoFactory(databaseProvider, dependencyProvider);
  }

  public static AppDao newInstance(ZenrozaRoomDatabase database, ZenrozaApiClient dependency) {
    return new AppDao(database, dependency);
  }
}
