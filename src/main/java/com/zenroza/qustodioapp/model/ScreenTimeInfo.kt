package com.zenroza.qustodioapp.model

/**
 * One slice of screen time to report: when it started (ms) and how long it lasted (s).
 */
data class ScreenTimeInfo(
    val startTime: Long,
    val duration: Long
)
