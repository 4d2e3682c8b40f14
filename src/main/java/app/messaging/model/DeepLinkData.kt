/*
 * Typed String views over the landing_url and version response entries.
 */
package app.messaging.model

class DeepLinkData : ResponseData() {
    val landingUrl: String
        get() = get("landing_url") as String
    val version: String
        get() = get("version") as String
}
