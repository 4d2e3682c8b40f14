package app.ui.usage;

/**
 * Ties PrinoMexDetailFragment to dagger.android.AndroidInjector, with a builder extending dagger.android.AndroidInjector.Factory.
 */
public interface PrinoMexDetailComponent extends dagger.android.AndroidInjector<PrinoMexDetailFragment> {
  interface PrinoMexDetailComponentBuilder extends dagger.android.AndroidInjector.Factory<PrinoMexDetailFragment> {}
}
