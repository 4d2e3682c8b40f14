/*
 * Dagger Android injector for DashboardActivity, with a nested Builder that creates it from the
 * activity instance.
 */
package app.di;

import com.zenroza.qustodioapp.ui.kidexperience.dashboard.DashboardActivity;

import dagger.android.AndroidInjector;

public interface DashboardActivitySubcomponent extends AndroidInjector<DashboardActivity> {

  interface Builder extends AndroidInjector.Factory<DashboardActivity> { }
}
