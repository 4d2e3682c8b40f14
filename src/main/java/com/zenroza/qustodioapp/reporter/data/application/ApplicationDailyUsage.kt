/*
 * Per-package daily usage record; only packageName is required and immutable.
 */
package com.zenroza.qustodioapp.reporter.data.application

data class ApplicationDailyUsage(
    val packageName: String,
    var isRegistered: Boolean = false,
    var version: String = "",
    var totalUsage: Int = 0
)
