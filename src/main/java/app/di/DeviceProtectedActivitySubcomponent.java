/*
 * Dagger Android injector for DeviceProtectedActivity; its nested Builder creates the injector
 * from a given activity instance.
 */
package app.di;

import com.zenroza.qustodioapp.ui.onboarding.deviceprotected.DeviceProtectedActivity;

import dagger.android.AndroidInjector;

public interface DeviceProtectedActivitySubcomponent extends AndroidInjector<DeviceProtectedActivity> {

  interface Builder extends AndroidInjector.Factory<DeviceProtectedActivity> { }
}
