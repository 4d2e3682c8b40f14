package app.factory

/**
 * Result of a request made from a coroutine. Success carries the body; Error carries the reason
 * (a status code, an error enum or the Throwable). Failure is an Error, so a check for Error also
 * takes a Failure. Some callers read the same values as data, error or exception.
 */
abstract class RequestResult<out T> {

    class Success<out T>(val value: T) : RequestResult<T>() {
        val data: T get() = value
    }

    open class Error(val value: Any?) : RequestResult<Nothing>() {
        val error: Any? get() = value
        val exception: Any? get() = value
    }

    class Failure(value: Any?) : Error(value)
}
