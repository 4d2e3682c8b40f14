/*
 * Dagger Android injector for PipBlockerActivity; its nested Builder creates it from an activity
 * instance.
 */
package app.di;

import com.zenroza.qustodioapp.ui.blocker.blockers.pipblocker.PipBlockerActivity;

import dagger.android.AndroidInjector;

public interface PipBlockerActivitySubcomponent extends AndroidInjector<PipBlockerActivity> {

  interface Builder extends AndroidInjector.Factory<PipBlockerActivity> { }
}
