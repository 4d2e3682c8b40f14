package app.di;

import com.zenroza.qustodioapp.ui.kidexperience.dashboard.DashboardActivity;

import wd.b_2;

/**
 * Subcomponent bound to DashboardActivity; its Builder targets the same activity.
 */
public interface DashboardActivitySubcomponent extends b_2<DashboardActivity> {

  interface Builder extends b_2.a_2<DashboardActivity> { }
}
