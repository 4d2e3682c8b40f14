package app.ui.usage;

import app.prinomex.AppUsageFragment;

public final class PrinoMexDetailFieldInjector {
  /**
   * Sets the fragment's appUsageProvider; PrinoMexDetailFactory.get calls this last.
   */
  public static void injectViewModelProvider(PrinoMexDetailFragment instance,
      dagger.Lazy<AppUsageFragment> viewModelProvider) {
    instance.appUsageProvider = viewModelProvider;
  }
}
