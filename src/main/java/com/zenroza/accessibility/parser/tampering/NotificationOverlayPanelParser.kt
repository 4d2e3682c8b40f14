package com.zenroza.accessibility.parser.tampering

import analytics.event.AppEvent
import analytics.event.EventType
import android.os.Build
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityWindowInfo
import parser.AccessibilityParser
import device.MonitoredFeature

/**
 * Reports the Xiaomi notification shade being opened. Only content changes from the system UI
 * package on Android O or later reach parseEvent.
 */
internal class NotificationOverlayPanelParser : AccessibilityParser() {

  companion object {
    private val panelIds =
        arrayOf(
            "com.android.systemui:id/notification_panel"
        )
  }

  override val category = MonitoredFeature.TAMPERING
  override val eventTypes = arrayOf(
      AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED
  )
  override val packageNames = arrayOf("com.android.systemui")
  override val manufacturers = setOf("xiaomi")
  override val minSdk = Build.VERSION_CODES.O

  override fun parseEvent(
      accessibilityEvent: AccessibilityEvent,
      windows: List<AccessibilityWindowInfo>
  ): AppEvent? {
      val node = accessibilityEvent.source
      if (node != null) {
          // A match on any id in panelIds is enough. The panel's contents are never inspected, so
          // every content change while the shade is open gives another event.
          val panel = node.findNode(panelIds)
          if (panel != null) {
              return AppEvent(
                  type = EventType.NOTIFICATION_PANEL,
                  time = accessibilityEvent.eventTime
              )
          }
      }
      return null
  }

  override fun matchesEvent(currentPackage: String, eventType: Int): Boolean {
      return packageNames.contains(currentPackage) && eventTypes.contains(eventType)
  }
}
