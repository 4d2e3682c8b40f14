package app.account2

/**
 * A request the server refused, with the HTTP status code when there was one (-1 otherwise).
 */
class ApiException(private val code: Int = -1) : Exception("Request failed with status $code") {

    fun statusCode(): Int = code
}
