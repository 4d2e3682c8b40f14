package app.ui.usage;

import app.prinomex.AppUsageFragment;

/**
 * Ties AppUsageFragment to wd.b_2, with a builder extending wd.b_2.a_2.
 */
public interface PrinoMexViewModelComponent extends wd.b_2<AppUsageFragment> {
  interface PrinoMexViewModelComponentBuilder extends wd.b_2.a_2<AppUsageFragment> {}
}
