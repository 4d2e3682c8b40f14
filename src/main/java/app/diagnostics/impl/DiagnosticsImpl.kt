package app.diagnostics.impl

import com.zenroza.qustodioapp.crashreporter.CrashlyticsReporter

/**
 * The Diagnostics the app registers at start: the crash reporter, which Setup reads back through
 * Diagnostics.getInstance() to set its custom keys.
 */
class DiagnosticsImpl : CrashlyticsReporter()
