/*
 * Carries update details, with the JSON key "version" mapped to the version name, which is also
 * passed up to AppInfoModel.
 */
package com.zenroza.qustodioapp.model

import com.google.gson.annotations.SerializedName

class UpdateInfoModel(
    @SerializedName("version")
    private val versionName: String = "000.00.00",
    private val isRequired: Boolean = false,
    private val landingUrl: String = "https://homepage.example"
) : AppInfoModel(versionName) {

    fun getLandingUrl() = landingUrl

    fun getVersionName() = versionName

}
