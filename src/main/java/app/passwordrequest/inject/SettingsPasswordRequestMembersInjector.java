package app.passwordrequest.inject;

/**
 * Declares no members of its own; everything comes from the extended types.
 */
public interface SettingsPasswordRequestMembersInjector
    extends wd.b_2<SettingsPasswordRequestFragment> {
  interface Builder extends wd.b_2.a_2<SettingsPasswordRequestFragment> {}
}
