package app.ui.usage;

import app.prinomex.AppUsageFragment;

/**
 * Ties AppUsageFragment to dagger.android.AndroidInjector, with a builder extending dagger.android.AndroidInjector.a_2.
 */
public interface PrinoMexViewModelComponent extends dagger.android.AndroidInjector<AppUsageFragment> {
  interface PrinoMexViewModelComponentBuilder extends dagger.android.AndroidInjector.Factory<AppUsageFragment> {}
}
