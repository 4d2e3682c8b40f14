/*
 * Each get() takes the ZenrozaApp from appProvider and calls AppModule.provideDatabase through the
 * static provideRoomDatabase. This class holds no database itself, so reusing one database across
 * get() calls is up to the module or the component's scoping.
 */
package app.di;

import com.zenroza.qustodioapp.ZenrozaApp;
import com.zenroza.qustodioapp.database.ZenrozaRoomDatabase;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ZenrozaRoomDatabase from the module's provideDatabase, using the ZenrozaApp from
 * appProvider.
 */
public final class RoomDatabaseFactory implements Factory<ZenrozaRoomDatabase> {
  private final AppModule module;

  private final Provider<ZenrozaApp> appProvider;

  public RoomDatabaseFactory(AppModule module, Provider<ZenrozaApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  public static RoomDatabaseFactory create(AppModule module, Provider<ZenrozaApp> appProvider) {
    return new RoomDatabaseFactory(module, appProvider);
  }

  /**
   * A null from provideDatabase becomes a NullPointerException rather than a null database.
   */
  public static ZenrozaRoomDatabase provideRoomDatabase(AppModule module, ZenrozaApp app) {
    return Preconditions.checkNotNullFromProvides(module.provideDatabase(app));
  }

  @Override
  public ZenrozaRoomDatabase get() {
    return provideRoomDatabase(module, appProvider.get());
  }
}
