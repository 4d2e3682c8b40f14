/*
 * Forwards each push event to Client.fetchConfiguration(true), so the fetch counts as push-driven
 * and is throttled only when THROTTLE_IN_PUSH is enabled.
 */
package io.rollout.client;

import io.rollout.logging.Logging;
import io.rollout.networking.NotificationListener;

final class PushUpdateListener implements NotificationListener.Listener {

  final Client client;

  PushUpdateListener(Client client) {
    this.client = client;
  }

  @Override
  public void onEvent() {
    Logging.getLogger().debug("Push Updates event - will fetch configuration");
    client.fetchConfiguration(true);
  }
}
