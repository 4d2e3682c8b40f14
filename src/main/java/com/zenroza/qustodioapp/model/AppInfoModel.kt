/*
 * Holds a version name; the companion's two adjacent private ranges resolve to 0..679 and
 * 680..999.
 */
package com.zenroza.qustodioapp.model

open class AppInfoModel(private val versionName: String) {

    companion object {
        private const val DIFF_MARKET = 500

        private val OFFICIAL = 0..(DIFF_MARKET + 179)
        private val SIDELOAD = (DIFF_MARKET + 180)..(DIFF_MARKET + 499)
    }
}
