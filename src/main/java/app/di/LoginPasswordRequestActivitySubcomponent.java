package app.di;

import com.zenroza.qustodioapp.ui.passwordrequest.login.LoginPasswordRequestActivity;

import wd.b_2;

/**
 * Subcomponent bound to LoginPasswordRequestActivity; its Builder targets the same activity.
 */
public interface LoginPasswordRequestActivitySubcomponent extends b_2<LoginPasswordRequestActivity> {

  interface Builder extends b_2.a_2<LoginPasswordRequestActivity> { }
}
