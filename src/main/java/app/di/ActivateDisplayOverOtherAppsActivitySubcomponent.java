/*
 * Dagger Android injector for ActivateDisplayOverOtherAppsActivity; its nested Builder creates the
 * injector from a given activity instance.
 */
package app.di;

import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.displayoverotherapps.ActivateDisplayOverOtherAppsActivity;

import dagger.android.AndroidInjector;

public interface ActivateDisplayOverOtherAppsActivitySubcomponent extends AndroidInjector<ActivateDisplayOverOtherAppsActivity> {

  interface Builder extends AndroidInjector.Factory<ActivateDisplayOverOtherAppsActivity> { }
}
