/*
 * Static setters that write a QWorker's subject and dependency fields from outside the worker,
 * each call replacing the previous value.
 */
package com.zenroza.qustodioapp.workers.base;

import blocker.BlockerHelper;
import app.usage2.DeviceInfo;

/**
 * Sets the injected dependencies of a {@link QWorker}.
 */
public final class QWorkerAccessor {

    public static void setResultCallback(QWorker worker, dagger.Lazy<DeviceInfo> subject) {
        worker.subject = subject;
    }

    public static void setTracker(QWorker worker, BlockerHelper dependency) {
        worker.dependency = dependency;
    }
}
