/*
 * Supplies BlockerHelper through Dagger by constructor injection. get() resolves the context,
 * setup permissions, overlay blocker helper and main dispatcher providers and hands them to
 * provideBlockerHelper, which builds a new helper. create mirrors the constructor for component
 * code.
 */
package blocker;

import android.content.Context;

import app.permissions.SetupPermissions;
import overlay.blocker.OverlayBlockerHelper;
import kotlinx.coroutines.CoroutineDispatcher;

public final class PresenterFactory implements dagger.internal.Factory<BlockerHelper> {
  private final javax.inject.Provider<Context> context;

  private final javax.inject.Provider<SetupPermissions> setupPermissions;

  private final javax.inject.Provider<OverlayBlockerHelper> overlayBlockerHelper;

  private final javax.inject.Provider<CoroutineDispatcher> mainDispatcher;

  public PresenterFactory(javax.inject.Provider<Context> context,
      javax.inject.Provider<SetupPermissions> setupPermissions,
      javax.inject.Provider<OverlayBlockerHelper> overlayBlockerHelper,
      javax.inject.Provider<CoroutineDispatcher> mainDispatcher) {
    this.context = context;
    this.setupPermissions = setupPermissions;
    this.overlayBlockerHelper = overlayBlockerHelper;
    this.mainDispatcher = mainDispatcher;
  }

  public static PresenterFactory create(javax.inject.Provider<Context> context,
      javax.inject.Provider<SetupPermissions> setupPermissions,
      javax.inject.Provider<OverlayBlockerHelper> overlayBlockerHelper,
      javax.inject.Provider<CoroutineDispatcher> mainDispatcher) {
    return new PresenterFactory(context, setupPermissions, overlayBlockerHelper, mainDispatcher);
  }

  /**
   * Static, so code already holding the four objects can build a helper without providers.
   */
  public static BlockerHelper provideBlockerHelper(Context context,
      SetupPermissions setupPermissions, OverlayBlockerHelper overlayBlockerHelper,
      CoroutineDispatcher mainDispatcher) {
    return new BlockerHelper(context, setupPermissions, overlayBlockerHelper, mainDispatcher);
  }

  @Override
  public BlockerHelper get() {
    // Each call resolves all four providers and returns a new BlockerHelper; nothing is set on it
    // afterwards.
    return provideBlockerHelper(context.get(), setupPermissions.get(), overlayBlockerHelper.get(), mainDispatcher.get());
  }
}
