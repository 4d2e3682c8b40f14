/*
 * Injects BaseViewModel's AnalyticsTracker into segmentAnalytics and its DeviceControl into
 * appService, through two independent static setters.
 */
package com.zenroza.qustodioapp.ui;

import app.analytics.AnalyticsTracker;
import app.device.DeviceControl;

public final class BaseViewModelMembersInjector {
  public static void injectTracker(BaseViewModel instance, AnalyticsTracker segmentAnalytics) {
    instance.segmentAnalytics = segmentAnalytics;
  }

    public static void injectService(BaseViewModel instance, DeviceControl service) {
        instance.appService = service;
    }
}
