/*
 * Assigns an injected ZenrozaStatus to the status field of a ZenrozaProcessStoppedReceiver
 * instance.
 */
package com.zenroza.qustodioapp.receiver;

import com.zenroza.qustodioapp.model.ZenrozaStatus;

public final class ProcessStoppedReceiverMembersInjector {
  public static void injectStatus(
      ZenrozaProcessStoppedReceiver instance, ZenrozaStatus status) {
    instance.status = status;
  }
}
