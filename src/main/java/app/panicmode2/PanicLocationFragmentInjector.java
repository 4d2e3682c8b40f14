/*
 * Static setter that stores the Lazy LocationTracker in a PanicLocationFragment's locationProvider
 * field.
 */
package app.panicmode2;

import app.location.LocationTracker;
import dagger.Lazy;

public final class PanicLocationFragmentInjector {
  public static void injectLocationProvider(PanicLocationFragment instance,
      Lazy<LocationTracker> locationProvider) {
    instance.locationProvider = locationProvider;
  }
}
