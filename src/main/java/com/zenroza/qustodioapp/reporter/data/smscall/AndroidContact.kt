/*
 * Contact record with a data version; only isRegistered is mutable, starting false.
 */
package com.zenroza.qustodioapp.reporter.data.smscall

data class AndroidContact(
    val id: String,
    val name: String,
    val photo: String,
    val dataVersion: Int,
    var isRegistered: Boolean = false
)
