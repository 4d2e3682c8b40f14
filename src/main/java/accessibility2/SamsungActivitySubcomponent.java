package accessibility2;

/**
 * Declares no members of its own, and Builder likewise only narrows the type.
 */
public interface SamsungActivitySubcomponent extends dagger.android.AndroidInjector<ActivateAccessibilitySamsungFragment> {

  interface Builder extends dagger.android.AndroidInjector.Factory<ActivateAccessibilitySamsungFragment> {
  }
}
