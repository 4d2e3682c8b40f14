/*
 * Dagger Android injector for SettingsPasswordRequestActivity; its nested Builder creates the
 * injector from an activity instance.
 */
package app.di;

import com.zenroza.qustodioapp.ui.passwordrequest.blocker.SettingsPasswordRequestActivity;

import dagger.android.AndroidInjector;

public interface SettingsPasswordRequestActivitySubcomponent extends AndroidInjector<SettingsPasswordRequestActivity> {

  interface Builder extends AndroidInjector.Factory<SettingsPasswordRequestActivity> { }
}
