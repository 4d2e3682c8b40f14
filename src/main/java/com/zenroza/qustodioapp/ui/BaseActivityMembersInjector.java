/*
 * Sets BaseActivity's appService field to the injected DeviceControl instance.
 */
package com.zenroza.qustodioapp.ui;

import app.device.DeviceControl;

public final class BaseActivityMembersInjector {
  public static void injectService(BaseActivity instance, DeviceControl service) {
    instance.appService = service;
  }
}
