package app.di;

import com.zenroza.qustodioapp.ui.parentssettings.ParentsSettingsActivity;

import wd.b_2;

/**
 * Subcomponent bound to ParentsSettingsActivity; its Builder targets the same activity.
 */
public interface ParentsSettingsActivitySubcomponent extends b_2<ParentsSettingsActivity> {

  interface Builder extends b_2.a_2<ParentsSettingsActivity> { }
}
