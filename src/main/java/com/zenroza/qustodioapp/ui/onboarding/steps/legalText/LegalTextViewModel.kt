/*
 * Builds the privacy policy or terms link from the web config and puts the device language into
 * it.
 */
package com.zenroza.qustodioapp.ui.onboarding.steps.legalText

import app.device.PackageQuery
import com.zenroza.qustodioapp.ui.BaseViewModel
import app.config.QInitManager

class LegalTextViewModel(
    private val qInitLoader: QInitManager,
    private val applicationInfo : PackageQuery
) : BaseViewModel() {

    companion object {
        enum class LinkType{
            PRIVACY_POLICY,
            TERMS,
        }
    }

    /**
     * Recomputed on each read; only "zh" is changed, to "zh-hans", and any other code passes
     * through.
     */
    private val languageCode: String
        get() {
            val code = applicationInfo.getLanguageCode()

            return if(code == "zh"){
                "zh-hans"
            }else{
                code
            }
        }

    fun getLegalLink(linkType : LinkType): String {
        val legalText = when(linkType){
            LinkType.PRIVACY_POLICY -> qInitLoader.webConfig.privacyPolicyLink
            LinkType.TERMS -> qInitLoader.webConfig.termsLink
        }
        // Every "/xx/" segment becomes the language, so "/xx/terms" with code "zh" gives
        // "/zh-hans/terms"; a link without that segment is returned unchanged.
        return legalText.replace("/xx/", "/${languageCode}/")

    }

}
