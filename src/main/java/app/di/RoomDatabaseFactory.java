package app.di;

import com.zenroza.qustodioapp.ZenrozaApp;
import com.zenroza.qustodioapp.database.ZenrozaRoomDatabase;

import be.a_2;
import yd.d_2;
import yd.i_2;

/**
 * Supplies the ZenrozaRoomDatabase from the module's provideDatabase, using the ZenrozaApp from
 * appProvider.
 */
public final class RoomDatabaseFactory implements d_2<ZenrozaRoomDatabase> {
  private final AppModule module;

  private final a_2<ZenrozaApp> appProvider;

  public RoomDatabaseFactory(AppModule module, a_2<ZenrozaApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  public static RoomDatabaseFactory create(AppModule module, a_2<ZenrozaApp> appProvider) {
    return new RoomDatabaseFactory(module, appProvider);
  }

  public static ZenrozaRoomDatabase provideRoomDatabase(AppModule module, ZenrozaApp app) {
    return i_2.e(module.provideDatabase(app));
  }

  /**
   * Asks the module on every call, so whether one database is shared depends on the module.
   */
  @Override
  public ZenrozaRoomDatabase get() {
    return provideRoomDatabase(module, appProvider.get());
  }
}
