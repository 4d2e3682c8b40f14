/*
 * Base for reported events, holding a numeric type code and a timestamp that defaults to
 * TrustedTime.getTimeSeconds().
 */
package com.zenroza.qustodioapp.reporter.data

import com.zenroza.qustodioapp.utils.TrustedTime

abstract class Event {
    var type: Int
    var timestamp: Long

    constructor (timestamp: Long = TrustedTime.getTimeSeconds(), type: Int) {
        this.timestamp = timestamp
        this.type = type
    }
}
