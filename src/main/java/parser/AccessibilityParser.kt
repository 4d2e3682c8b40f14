package parser

import analytics.event.AppEvent
import android.os.Build
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityWindowInfo
import app.device.ManufacturerCheck
import device.MonitoredFeature

/**
 * Recognises one kind of screen from accessibility events. A parser runs only on a device that
 * meets minSdk and one of its manufacturers (none listed means any), and only for the events
 * matchesEvent admits.
 */
abstract class AccessibilityParser {

    abstract val category: MonitoredFeature

    /** The AccessibilityEvent types the parser looks at. */
    abstract val eventTypes: Array<Int>

    /** The packages whose windows the parser looks at; empty means any package. */
    open val packageNames: Array<String> = emptyArray()

    /** Manufacturers the parser runs on, matched case-insensitively; empty means every device. */
    open val manufacturers: Set<String> = emptySet()

    open val minSdk: Int = Build.VERSION_CODES.BASE

    fun isSupported(): Boolean =
        Build.VERSION.SDK_INT >= minSdk &&
            (manufacturers.isEmpty() || manufacturers.any { ManufacturerCheck.isManufacturer(it) })

    open fun matchesEvent(currentPackage: String, eventType: Int): Boolean =
        (packageNames.isEmpty() || packageNames.contains(currentPackage)) &&
            eventTypes.contains(eventType)

    /** The recognised screen, or null when the event shows none. */
    abstract fun parseEvent(
        accessibilityEvent: AccessibilityEvent,
        windows: List<AccessibilityWindowInfo>
    ): AppEvent?

    /** The first node under this one (itself included) with one of the view ids, tried in order. */
    protected fun AccessibilityNodeInfo.findNode(ids: Array<String>): AccessibilityNodeInfo? {
        for (id in ids) {
            findById(id)?.let { return it }
        }
        return null
    }

    /** Every node under this one (itself included) with any of the view ids. */
    protected fun AccessibilityNodeInfo.findNodes(ids: Array<String>): List<AccessibilityNodeInfo> =
        ids.flatMap { id -> mutableListOf<AccessibilityNodeInfo>().also { collectById(id, it) } }

    private fun AccessibilityNodeInfo.collectById(id: String, found: MutableList<AccessibilityNodeInfo>) {
        if (viewIdResourceName == id) found.add(this)
        for (i in 0 until childCount) {
            getChild(i)?.collectById(id, found)
        }
    }

    /** Depth first, the first node under this one (itself included) of one of the classes. */
    protected fun AccessibilityNodeInfo.findNodeByClassName(
        classNames: Array<String>
    ): AccessibilityNodeInfo? {
        if (classNames.contains(className?.toString())) return this
        for (i in 0 until childCount) {
            getChild(i)?.findNodeByClassName(classNames)?.let { return it }
        }
        return null
    }

    /** A node counts when the user can see it. */
    protected fun AccessibilityNodeInfo.isValidNode(): Boolean = isVisibleToUser
}

/**
 * The first node under this one (itself included) with the view id, depth first through the
 * children, as the window's tree holds them.
 */
internal fun AccessibilityNodeInfo.findById(id: String): AccessibilityNodeInfo? {
    if (viewIdResourceName == id) return this
    for (i in 0 until childCount) {
        getChild(i)?.findById(id)?.let { return it }
    }
    return null
}
