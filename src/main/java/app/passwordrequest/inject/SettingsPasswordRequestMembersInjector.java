/*
 * Declares the Dagger Android injector and its factory for SettingsPasswordRequestFragment.
 */
package app.passwordrequest.inject;

public interface SettingsPasswordRequestMembersInjector
    extends dagger.android.AndroidInjector<SettingsPasswordRequestFragment> {
  interface Builder extends dagger.android.AndroidInjector.Factory<SettingsPasswordRequestFragment> {}
}
