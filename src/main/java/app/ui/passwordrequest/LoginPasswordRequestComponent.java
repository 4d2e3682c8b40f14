package app.ui.passwordrequest;

import wd.b_2;

/**
 * Declares nothing of its own; all members come from b_2 for this fragment.
 */
public interface LoginPasswordRequestComponent extends b_2<PasswordRequestFragment> {

  interface Builder extends b_2.a_2<PasswordRequestFragment> {
  }
}
