/*
 * Static setters that store dependencies in a BlockerActivity's fields, one field per method. Each
 * one only assigns the reference, so callers must run them before the activity reads those fields.
 */
package app.blocker2;

import blocker.BlockerHelper;
import blocker2.DeviceBlockerFragment;
import calendar.AppBlockerFragment;
import com.zenroza.qustodioapp.ui.blocker.regular.BlockerActivity;
import dagger.Lazy;

public final class BlockerActivityInjector {
  public static void injectViewModel(BlockerActivity instance, BlockerPresenter viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * The Lazy wrapper defers building the fragment until get() is first called on it.
   */
  public static void injectRouterProvider(BlockerActivity instance,
      Lazy<DeviceBlockerFragment> routerProvider) {
    instance.routerProvider = routerProvider;
  }

  public static void injectNavigatorProvider(BlockerActivity instance,
      Lazy<AppBlockerFragment> navigatorProvider) {
    instance.navigatorProvider = navigatorProvider;
  }

  public static void injectPresenter(BlockerActivity instance, BlockerHelper presenter) {
    instance.presenter = presenter;
  }
}
