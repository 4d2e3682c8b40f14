package app.ui.usage;

/**
 * Ties PrinoMexDetailFragment to wd.b_2, with a builder extending wd.b_2.a_2.
 */
public interface PrinoMexDetailComponent extends wd.b_2<PrinoMexDetailFragment> {
  interface PrinoMexDetailComponentBuilder extends wd.b_2.a_2<PrinoMexDetailFragment> {}
}
