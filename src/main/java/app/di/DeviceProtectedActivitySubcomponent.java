package app.di;

import com.zenroza.qustodioapp.ui.onboarding.deviceprotected.DeviceProtectedActivity;

import wd.b_2;

/**
 * Subcomponent bound to DeviceProtectedActivity; its Builder targets the same activity.
 */
public interface DeviceProtectedActivitySubcomponent extends b_2<DeviceProtectedActivity> {

  interface Builder extends b_2.a_2<DeviceProtectedActivity> { }
}
