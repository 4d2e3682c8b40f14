package tracking.filter

import web.request.RequestInfo

/**
 * Picks the responses that make a web event: a successful answer to a request for an HTML
 * document. The request's priority holds the response status code.
 */
class ResponseEventFilter {

    fun accept(info: RequestInfo): Boolean =
        info.priority in 200..299 && info.isHtmlDocumentRequest()
}
