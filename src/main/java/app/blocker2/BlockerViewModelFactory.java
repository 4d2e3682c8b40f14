package app.blocker2;

import app.ui.ExternalScreenNavigation;

public final class BlockerViewModelFactory implements yd.d_2<BlockerPresenter> {
  private final be.a_2<ExternalScreenNavigation> navigatorProvider;

  public BlockerViewModelFactory(be.a_2<ExternalScreenNavigation> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Resolves the navigator on every call, so each call returns a new presenter.
   */
  @Override
  public BlockerPresenter get() {
    return newInstance(navigatorProvider.get());
  }

  public static BlockerPresenter newInstance(ExternalScreenNavigation navigator) {
    return new BlockerPresenter(navigator);
  }
}
