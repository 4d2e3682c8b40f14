package app.device

import java.io.PrintWriter
import java.io.StringWriter

/**
 * Returns the full printed trace, including any causes, as text.
 */
fun Throwable.getStackTraceString(): String {
    val stringWriter = StringWriter()
    val printWriter = PrintWriter(stringWriter)
    this.printStackTrace(printWriter)
    return stringWriter.toString()
}

/** The same text, for callers that pass the throwable in. */
@JvmName("stackTraceStringOf")
fun getStackTraceString(throwable: Throwable): String = throwable.getStackTraceString()
