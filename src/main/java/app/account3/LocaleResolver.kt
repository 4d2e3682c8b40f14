/*
 * Maps the device's default locale to one the app supports and installs it on the process and a
 * Context. resolveLocale passes a locale through two filters in turn. The first returns it
 * unchanged, and the second folds Chinese locales to one Chinese locale or to en-US. applyLocale
 * then sets the JVM default and the resources configuration.
 */
package app.account3

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object LocaleResolver {

    private val chineseRegions = listOf("CN")

    val chineseScript = "HANS"

    /**
     * Locale(language, country) takes HANS as the country, so this is zh_HANS with no script.
     */
    val defaultChineseLocale by lazy {
        Locale(
            "zh",
            chineseScript
        )
    }

    val defaultLocale by lazy {
        Locale(
            "en",
            "US"
        )
    }

    private fun filterOldChineseLocales(locale: Locale) = locale

    // Chinese locales outside the supported regions fall back to the default locale.
    private fun filterSupportedChineseRegions(locale: Locale) = when (locale.language) {
        // For example, zh_CN and zh_HANS give zh_HANS, zh_TW gives en_US, and fr_FR is returned as
        // is.
        Locale.CHINESE.language ->
            when (locale) {
                defaultChineseLocale -> defaultChineseLocale
                else ->
                    if (locale.country in chineseRegions) {
                        defaultChineseLocale
                    } else {
                        defaultLocale
                    }
            }
        else -> locale
    }

    fun transformLocale(locale: Locale, tr: (Locale) -> Locale): Locale {
        return tr(locale)
    }

    fun resolveLocale(locale: Locale): Locale {
        return transformLocale(
            transformLocale(
                locale,
                LocaleResolver::filterOldChineseLocales
            ),
            LocaleResolver::filterSupportedChineseRegions
        )
    }


    private fun applyLocale(context: Context, locale: Locale): Context {

        Locale.setDefault(locale)

        val cfg = context.resources.configuration

        val config = Configuration(cfg)

        config.setLocale(locale)
        val ctx = context.createConfigurationContext(config)

        config.locale = locale

        context.resources.updateConfiguration(config, context.resources.displayMetrics)
        return ctx
    }

    fun applyDeviceLocale(context: Context): Context {
        // applyLocale sets this default, so later calls read the resolved value: zh_TW first
        // becomes en_US and then stays en_US.
        val locale = Locale.getDefault()
        return applyLocale(context, resolveLocale(locale))
    }
}
