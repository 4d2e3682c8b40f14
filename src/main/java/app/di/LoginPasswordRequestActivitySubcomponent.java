/*
 * Dagger Android injector for LoginPasswordRequestActivity; its nested Builder creates the
 * injector from an activity instance.
 */
package app.di;

import com.zenroza.qustodioapp.ui.passwordrequest.login.LoginPasswordRequestActivity;

import dagger.android.AndroidInjector;

public interface LoginPasswordRequestActivitySubcomponent extends AndroidInjector<LoginPasswordRequestActivity> {

  interface Builder extends AndroidInjector.Factory<LoginPasswordRequestActivity> { }
}
