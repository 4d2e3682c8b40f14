package app.di;

import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.displayoverotherapps.ActivateDisplayOverOtherAppsActivity;

import wd.b_2;

/**
 * Subcomponent bound to ActivateDisplayOverOtherAppsActivity; its Builder targets the same
 * activity.
 */
public interface ActivateDisplayOverOtherAppsActivitySubcomponent extends b_2<ActivateDisplayOverOtherAppsActivity> {

  interface Builder extends b_2.a_2<ActivateDisplayOverOtherAppsActivity> { }
}
