package app.ui.passwordrequest;

import dagger.android.AndroidInjector;

/**
 * Declares nothing of its own; all members come from AndroidInjector for this fragment.
 */
public interface LoginPasswordRequestComponent extends AndroidInjector<PasswordRequestFragment> {

  interface Builder extends AndroidInjector.Factory<PasswordRequestFragment> {
  }
}
