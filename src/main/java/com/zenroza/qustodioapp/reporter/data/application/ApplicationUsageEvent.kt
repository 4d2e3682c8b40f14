/*
 * Application usage event with type code 301, whose id defaults to a fresh random UUID string for
 * each instance.
 */
package com.zenroza.qustodioapp.reporter.data.application

import com.zenroza.qustodioapp.reporter.data.Event
import java.util.UUID

class ApplicationUsageEvent(
    val id: String = UUID.randomUUID().toString(),
    val package_name: String,
    val app_name: String,
    var usage: Int = 0,
    val platform: Int
) : Event(type = 301)
