package blocker;

import android.content.Context;

import app.permissions.SetupPermissions;
import overlay.blocker.OverlayBlockerHelper;
import te.f0_2;

/**
 * Builds a BlockerHelper from four dependency holders. Despite the class name, no presenter is
 * created here.
 */
public final class PresenterFactory implements yd.d_2<BlockerHelper> {
  private final be.a_2<Context> context;

  private final be.a_2<SetupPermissions> setupPermissions;

  private final be.a_2<OverlayBlockerHelper> overlayBlockerHelper;

  private final be.a_2<f0_2> mainDispatcher;

  public PresenterFactory(be.a_2<Context> context,
      be.a_2<SetupPermissions> setupPermissions,
      be.a_2<OverlayBlockerHelper> overlayBlockerHelper,
      be.a_2<f0_2> mainDispatcher) {
    this.context = context;
    this.setupPermissions = setupPermissions;
    this.overlayBlockerHelper = overlayBlockerHelper;
    this.mainDispatcher = mainDispatcher;
  }

  public static PresenterFactory create(be.a_2<Context> context,
      be.a_2<SetupPermissions> setupPermissions,
      be.a_2<OverlayBlockerHelper> overlayBlockerHelper,
      be.a_2<f0_2> mainDispatcher) {
    return new PresenterFactory(context, setupPermissions, overlayBlockerHelper, mainDispatcher);
  }

  public static BlockerHelper provideBlockerHelper(Context context,
      SetupPermissions setupPermissions, OverlayBlockerHelper overlayBlockerHelper,
      f0_2 mainDispatcher) {
    return new BlockerHelper(context, setupPermissions, overlayBlockerHelper, mainDispatcher);
  }

  /**
   * Resolves all four holders on each call and returns a new BlockerHelper every time.
   */
  @Override
  public BlockerHelper get() {
    return provideBlockerHelper(context.get(), setupPermissions.get(), overlayBlockerHelper.get(), mainDispatcher.get());
  }
}
