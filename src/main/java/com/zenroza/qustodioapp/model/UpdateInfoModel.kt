package com.zenroza.qustodioapp.model

import s6.c_2

/**
 * versionName is also handed to the AppInfoModel constructor. Each default applies when no value
 * is given.
 */
class UpdateInfoModel(
    @c_2("version")
    private val versionName: String = "000.00.00",
    private val isRequired: Boolean = false,
    private val landingUrl: String = "https://homepage.example"
) : AppInfoModel(versionName) {

    fun getLandingUrl() = landingUrl

    fun getVersionName() = versionName

}
