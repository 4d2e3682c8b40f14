package accessibility2;

/**
 * Declares no members of its own, and Builder likewise only narrows the type.
 */
public interface SamsungActivitySubcomponent extends wd.b_2<ActivateAccessibilitySamsungFragment> {

  interface Builder extends wd.b_2.a_2<ActivateAccessibilitySamsungFragment> {
  }
}
