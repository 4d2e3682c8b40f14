/*
 * Stores a lazy PrinoMexDetailFragment handle on the activity, so the fragment is resolved only
 * when first requested.
 */
package app.ui.usage;

import com.zenroza.qustodioapp.ui.kidexperience.appsusageinfodetail.PrinoMexInfoDetailActivity;

public final class PrinoMexActivityInjector {
  public static void injectFragmentInjector(PrinoMexInfoDetailActivity instance,
      dagger.Lazy<PrinoMexDetailFragment> fragmentProvider) {
    instance.fragment = fragmentProvider;
  }
}
