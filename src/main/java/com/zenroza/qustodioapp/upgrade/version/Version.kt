package com.zenroza.qustodioapp.upgrade.version

import android.content.Context

/**
 * One upgrade step. UpgradeManager creates each with its no-argument constructor and runs the
 * steps in version order.
 */
interface Version {
    fun run(context: Context)
}
