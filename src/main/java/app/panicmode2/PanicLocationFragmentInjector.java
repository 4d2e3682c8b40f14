package app.panicmode2;

import app.location.LocationTracker;
import vd.a_2;

/**
 * Only assigns the provider; the fragment resolves it later on each refresh.
 */
public final class PanicLocationFragmentInjector {
  public static void injectLocationProvider(PanicLocationFragment instance,
      a_2<LocationTracker> locationProvider) {
    instance.locationProvider = locationProvider;
  }
}
