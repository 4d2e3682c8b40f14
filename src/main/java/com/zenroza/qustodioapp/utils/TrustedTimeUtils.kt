package com.zenroza.qustodioapp.utils

/**
 * Current time in seconds from the trusted clock.
 */
fun getTrustedTimeSeconds(): Long = TrustedTime.getTimeSeconds()
