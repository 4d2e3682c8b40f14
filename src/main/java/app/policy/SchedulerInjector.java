/*
 * Static setters that write the repository and activity monitor into a RestrictionScheduler's
 * public fields during injection.
 */
package app.policy;

import com.zenroza.qustodioapp.model.DeviceActivityMonitor;

public final class SchedulerInjector {
  public static void setDeviceActivityMonitor(RestrictionScheduler instance, DeviceActivityMonitor deviceActivityMonitor) {
    instance.deviceActivityMonitor = deviceActivityMonitor;
  }

  public static void setMonitor(RestrictionScheduler instance, PolicyRepository monitor) {
    instance.monitor = monitor;
  }
}
