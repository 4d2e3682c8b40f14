/*
 * Builds and commits fragment transactions, either directly on a fragment manager or through one
 * private helper that picks the operation. Each function commits at once, and plain-function forms
 * wrap the extension forms.
 */
package uiutil

import androidx.appcompat.app.AppCompatActivity

fun androidx.fragment.app.FragmentManager.replaceFragment(
    fragment: androidx.fragment.app.Fragment,
    containerId: Int
) = beginTransaction().replace(containerId, fragment).commit()

/**
 * This goes through the helper with ADD, no back stack entry and no tag.
 */
fun AppCompatActivity.addFragment(fragment: androidx.fragment.app.Fragment, containerId: Int) {
    commitFragmentTransaction(this, FragmentOperation.ADD, fragment, containerId)
}

@Suppress("SameParameterValue")
private fun commitFragmentTransaction(
    activity: AppCompatActivity,
    op: FragmentOperation,
    fragment: androidx.fragment.app.Fragment,
    containerId: Int? = null,
    addToBackStack: Boolean = false,
    tag: String? = null
) {
    activity.supportFragmentManager.beginTransaction().apply {
        when (op) {
            // With no container id nothing is added, but the empty transaction is still committed.
            FragmentOperation.ADD -> containerId?.run {
                add(containerId, fragment, tag)
            }
            FragmentOperation.REPLACE -> {
                if (containerId != null) {
                    replace(containerId, fragment, tag)
                }
            }
            FragmentOperation.REMOVE -> remove(fragment)
            else -> { /* no-op */
            }
        }
        // A back stack entry lets the back button undo this operation, and it is off by default.
        if (addToBackStack) {
            addToBackStack(null)
        }
        // commit() schedules the transaction asynchronously, so the fragment is not yet attached
        // when these functions return.
        commit()
    }
}

/** The same as activity.addFragment(fragment, containerId), in the form most activities call it. */
@JvmName("addFragmentTo")
fun addFragment(activity: AppCompatActivity, fragment: androidx.fragment.app.Fragment, containerId: Int) =
    activity.addFragment(fragment, containerId)

// kid:
/** The same as fragmentManager.replaceFragment(fragment, containerId), in the form the dashboard calls it. */
@JvmName("replaceFragmentIn")
fun replaceFragment(fragmentManager: androidx.fragment.app.FragmentManager, fragment: androidx.fragment.app.Fragment, containerId: Int) =
    fragmentManager.replaceFragment(fragment, containerId)
