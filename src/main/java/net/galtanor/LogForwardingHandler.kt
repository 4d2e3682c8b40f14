package net.galtanor

import java.util.logging.Handler
import java.util.logging.LogRecord

/**
 * Forwards each java.util.logging record to LogcatSink with its logger name, message, thrown
 * exception and a priority mapped by LogLevelMapper. Flush and close do nothing.
 */
object LogForwardingHandler : Handler() {
    override fun publish(record: LogRecord) {
        val name = record.loggerName
        val priority = LogLevelMapper.toPriority(record)
        val message = record.message
        val throwable = record.thrown
        LogcatSink.log(name, priority, message, throwable)
    }

    override fun flush() {
        /* do nothing */
    }

    override fun close() {
        /* do nothing */
    }
}
