/*
 * Dagger Android injector for ParentsSettingsActivity; its nested Builder creates it from an
 * activity instance.
 */
package app.di;

import com.zenroza.qustodioapp.ui.parentssettings.ParentsSettingsActivity;

import dagger.android.AndroidInjector;

public interface ParentsSettingsActivitySubcomponent extends AndroidInjector<ParentsSettingsActivity> {

  interface Builder extends AndroidInjector.Factory<ParentsSettingsActivity> { }
}
