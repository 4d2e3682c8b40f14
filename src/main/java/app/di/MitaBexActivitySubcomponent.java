package app.di;

import com.zenroza.qustodioapp.ui.mitabex.MitaBexActivity;

import dagger.android.AndroidInjector;

/**
 * Subcomponent bound to MitaBexActivity; its Builder targets the same activity.
 */
public interface MitaBexActivitySubcomponent extends AndroidInjector<MitaBexActivity> {

  interface Builder extends AndroidInjector.Factory<MitaBexActivity> { }
}
