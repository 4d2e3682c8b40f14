/*
 * Dagger Android injector for PanicButtonActivity; its nested Builder creates it from an activity
 * instance.
 */
package app.di;

import com.zenroza.qustodioapp.ui.panicbutton.PanicButtonActivity;

import dagger.android.AndroidInjector;

public interface PanicButtonActivitySubcomponent extends AndroidInjector<PanicButtonActivity> {

  interface Builder extends AndroidInjector.Factory<PanicButtonActivity> { }
}
