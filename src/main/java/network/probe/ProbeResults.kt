package network.probe

/**
 * Tells a probe that failed, so the network state stays unknown, from an answer that only shows
 * the network is not the expected one.
 */
object ProbeResults {

    /**
     * Server errors and codes outside the HTTP range mean the probe got no usable answer.
     */
    fun isProbeFailure(statusCode: Int): Boolean = statusCode !in 100..499
}
