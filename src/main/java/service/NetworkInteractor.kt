package service

/**
 * Told by the request layer when the server rejects the session's bearer token (HTTP 401).
 */
fun interface NetworkInteractor {
    fun onUnauthorized()
}
