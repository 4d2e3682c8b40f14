package com.zenroza.qustodioapp.workers.base;

import app.usage2.DeviceInfo;
import blocker.BlockerHelper;
import dagger.Lazy;

/**
 * Sets the injected members of a QWorker; it sits in the worker's package because the usage
 * provider field is protected.
 */
public final class QWorker_MembersInjector {
  public static void injectDependency(QWorker instance, BlockerHelper dependency) {
    instance.dependency = dependency;
  }

  public static void injectSubject(QWorker instance, Lazy<DeviceInfo> subject) {
    instance.subject = subject;
  }
}
