package com.zenroza.qustodioapp.reporter.data.location

import android.location.Address

/**
 * The postal address found for a location, as the lines the geocoder gives for it.
 */
class LocationAddress(val addressLines: List<String>) {

    constructor(address: Address) : this(
        (0..address.maxAddressLineIndex).mapNotNull { address.getAddressLine(it) }
    )

    override fun toString(): String = addressLines.joinToString(", ")
}
