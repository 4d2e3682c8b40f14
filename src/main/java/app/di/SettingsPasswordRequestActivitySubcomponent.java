package app.di;

import com.zenroza.qustodioapp.ui.passwordrequest.blocker.SettingsPasswordRequestActivity;

import wd.b_2;

/**
 * Subcomponent bound to SettingsPasswordRequestActivity; its Builder targets the same activity.
 */
public interface SettingsPasswordRequestActivitySubcomponent extends b_2<SettingsPasswordRequestActivity> {

  interface Builder extends b_2.a_2<SettingsPasswordRequestActivity> { }
}
