package network.http

/**
 * Status code and parsed body of an HTTP answer; the body is null when there was none or it could
 * not be read.
 */
class HttpResponse<T>(val statusCode: Int, val body: T)
