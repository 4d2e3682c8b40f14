/*
 * Dagger factory that builds a BlockerPresenter. Each get() call takes one
 * ExternalScreenNavigation from the provider and passes it to the constructor, and newInstance
 * lets callers pass a navigator directly.
 */
package app.blocker2;

import app.ui.ExternalScreenNavigation;

public final class BlockerViewModelFactory implements dagger.internal.Factory<BlockerPresenter> {
  private final javax.inject.Provider<ExternalScreenNavigation> navigatorProvider;

  public BlockerViewModelFactory(javax.inject.Provider<ExternalScreenNavigation> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public BlockerPresenter get() {
    return newInstance(navigatorProvider.get());
  }

  public static BlockerPresenter newInstance(ExternalScreenNavigation navigator) {
    return new BlockerPresenter(navigator);
  }
}
