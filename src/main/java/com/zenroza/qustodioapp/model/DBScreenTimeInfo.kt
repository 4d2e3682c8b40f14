package com.zenroza.qustodioapp.model

/**
 * One stored slice of screen time: when it started (ms) and how long it lasted (s). The table
 * gives each row its own id.
 */
data class DBScreenTimeInfo(
    val startTime: Long,
    val duration: Long
)
