/*
 * Binds a native proxy library through JNA and adapts its callbacks to Kotlin lambdas. setup hands
 * native code seven callback objects. For connection, TLS, request and response events, native
 * code passes a handle. The matching adapter converts the arguments and asks its lambda for an
 * event. It then sends the event's action value back through an external function with that same
 * handle, or sends DEFER if anything throws. The session-closed, proxy-error and VPN-error
 * adapters only turn raw numeric codes into enums, call their lambda and report failures, and
 * return nothing to native code.
 */
package com.zenroza.vpn.qproxy

import com.sun.jna.Callback
import com.sun.jna.Library
import events.BlockUrlEvent
import events.DownstreamConnectedEvent
import events.HttpRequestEvent
import events.TlsConnectedEvent
import proxy.ProxyErrorCode
import proxy.ProxyResultCode
import proxy.QProxySessionAction
import proxy.SessionCloseReason
import proxy.SessionOperation
import vpn2.ErrorHandler

/**
 * JNA maps each method of this interface to a native function of the same name, so setup must be
 * called with the callbacks before native code can report anything to Kotlin.
 */
internal interface VpnCLib : Library {
    /**
     * JNA passes arguments by position, so this parameter order must match the native setup
     * function. Every parameter type is nullable, so a caller may pass null for any of them.
     */
    fun setup(
        onDownstreamConnected: DownstreamConnectedCallbackInterface?,
        onTlsDetected: TlsDetectedCallbackInterface?,
        onHttpRequest: HttpRequestCallbackInterface?,
        onHttpResponse: HttpResponseCallbackInterface?,
        onSessionClosed: OnSessionClosedInterface?,
        onQProxyError: OnQProxyErrorCallbackInterface?,
        onVpnError: OnVpnErrorCallbackInterface?
    )

    /**
     * Native code calls this when a downstream connection is made. The handle names the pending
     * decision, which is answered through downstreamConnected.
     */
    interface DownstreamConnectedCallbackInterface : Callback {
        operator fun invoke(
            sessionId: Long,
            connectionId: Long,
            isClientSecure: Boolean,
            connectHeaders: String,
            upstreamHostname: String,
            upstreamAddress: String,
            downstreamAddress: String,
            handle: Long
        )
    }

    /**
     * Takes the same arguments as the downstream-connected callback. Its decision is answered
     * through tlsDetected with the handle.
     */
    interface TlsDetectedCallbackInterface : Callback {
        operator fun invoke(
            sessionId: Long,
            connectionId: Long,
            isClientSecure: Boolean,
            connectHeaders: String,
            upstreamHostname: String,
            upstreamAddress: String,
            downstreamAddress: String,
            handle: Long
        )
    }

    /**
     * Adds the request method, absolute URL, headers and a nullable block URL to the connection
     * fields. The decision is answered through httpRequest.
     */
    interface HttpRequestCallbackInterface : Callback {
        operator fun invoke(
            sessionId: Long,
            connectionId: Long,
            isClientSecure: Boolean,
            connectHeaders: String,
            upstreamHostname: String,
            upstreamAddress: String,
            downstreamAddress: String,
            method: String,
            absoluteUrl: String,
            headers: String,
            blockUrl: String?,
            handle: Long
        )
    }

    /**
     * Carries the response status code, status name and headers. The decision is answered through
     * httpResponse, which takes no safe-search flag.
     */
    interface HttpResponseCallbackInterface : Callback {
        operator fun invoke(
            sessionId: Long,
            connectionId: Long,
            isClientSecure: Boolean,
            connectHeaders: String,
            upstreamHostname: String,
            upstreamAddress: String,
            downstreamAddress: String,
            statusCode: Int,
            statusName: String,
            headers: String,
            handle: Long
        )
    }

    /**
     * This is a notification only: no handle is passed. reason is a raw number that the adapter
     * maps with SessionCloseReason.fromValue.
     */
    interface OnSessionClosedInterface : Callback {
        operator fun invoke(
            sessionId: Long,
            connectionId: Long,
            isClientSecure: Boolean,
            connectHeaders: String,
            upstreamHostname: String,
            upstreamAddress: String,
            downstreamAddress: String,
            reason: Long
        )
    }

    /**
     * Both codes arrive as raw numbers and are converted by SessionOperation.fromValue and
     * ProxyErrorCode.fromValue in the adapter.
     */
    interface OnQProxyErrorCallbackInterface : Callback {
        operator fun invoke(
            sessionId: Long,
            connectionId: Long,
            isClientSecure: Boolean,
            connectHeaders: String,
            upstreamHostname: String,
            upstreamAddress: String,
            downstreamAddress: String,
            sessionOperation: Long,
            proxyErrorCode: Long
        )
    }

    /**
     * error is a raw number that the adapter maps with ProxyResultCode.fromValue.
     */
    interface OnVpnErrorCallbackInterface : Callback {
        operator fun invoke(error: Long, message: String)
    }

    /**
     * Holds the JNI-bound reply functions, the public wrappers around them, and the seven adapter
     * classes that implement the callback interfaces above.
     */
    companion object {
        /**
         * external functions are supplied by a native library at run time. action is the integer
         * value of a QProxySessionAction, as the adapters pass it.
         */
        private external fun qProxyDownstreamConnectedAction(handle: Long, action: Int)
        private external fun qProxyHttpRequestAction(
            handle: Long,
            action: Int,
            blockUrl: String?,
            isSafeSearch: Boolean
        )

        private external fun qProxyHttpResponseAction(handle: Long, action: Int, blockUrl: String?)
        private external fun qProxyTlsDetectedAction(handle: Long, action: Int)

        /**
         * These public wrappers are the only way other code reaches the private external reply
         * functions.
         */
        fun downstreamConnected(handle: Long, action: Int) =
            qProxyDownstreamConnectedAction(handle, action)

        fun httpRequest(handle: Long, action: Int, blockUrl: String?, isSafeSearch: Boolean) =
            qProxyHttpRequestAction(handle, action, blockUrl, isSafeSearch)

        fun httpResponse(handle: Long, action: Int, blockUrl: String?) =
            qProxyHttpResponseAction(handle, action, blockUrl)

        fun tlsDetected(handle: Long, action: Int) = qProxyTlsDetectedAction(handle, action)

        // Passes each string received from native code through String.valueOf before handing it on
        private fun String.copyString(): String = "$this"

        /**
         * Adapts the native downstream-connected call to a Kotlin lambda that decides the session
         * action.
         */
        class DownstreamConnectedCallback(
            private val onDownstreamConnected: (Long, Long, Boolean, String, String, String, String) -> DownstreamConnectedEvent,
            private val handler: ErrorHandler
        ) : DownstreamConnectedCallbackInterface {
            override fun invoke(
                sessionId: Long,
                connectionId: Long,
                isClientSecure: Boolean,
                connectHeaders: String,
                upstreamHostname: String,
                upstreamAddress: String,
                downstreamAddress: String,
                handle: Long
            ) {
                try {
                    // The lambda's event decides the reply: its action value is sent back with the
                    // same handle the native call supplied.
                    downstreamConnected(
                        handle,
                        onDownstreamConnected(
                            sessionId,
                            connectionId,
                            isClientSecure,
                            connectHeaders.copyString(),
                            upstreamHostname.copyString(),
                            upstreamAddress.copyString(),
                            downstreamAddress.copyString()
                        ).action.value
                    )
                } catch (e: Exception) {
                    // The exception is reported first. The handle is then still answered, with
                    // DEFER, because the normal reply was never sent.
                    handler.invoke(e)
                    downstreamConnected(handle, QProxySessionAction.QPROXY_SESSION_ACTION_DEFER.value)
                }
            }
        }

        /**
         * Same flow as DownstreamConnectedCallback, except that it replies through tlsDetected.
         */
        class TlsDetectedCallback(
            private val onTlsDetected: (Long, Long, Boolean, String, String, String, String) -> TlsConnectedEvent,
            private val handler: ErrorHandler
        ) : TlsDetectedCallbackInterface {
            override fun invoke(
                sessionId: Long,
                connectionId: Long,
                isClientSecure: Boolean,
                connectHeaders: String,
                upstreamHostname: String,
                upstreamAddress: String,
                downstreamAddress: String,
                handle: Long
            ) {
                try {
                    tlsDetected(
                        handle,
                        onTlsDetected(
                            sessionId,
                            connectionId,
                            isClientSecure,
                            connectHeaders.copyString(),
                            upstreamHostname.copyString(),
                            upstreamAddress.copyString(),
                            downstreamAddress.copyString()
                        ).action.value
                    )
                } catch (e: Exception) {
                    handler.invoke(e)
                    tlsDetected(handle, QProxySessionAction.QPROXY_SESSION_ACTION_DEFER.value)
                }
            }
        }

        /**
         * Unlike the other adapters, the request event also decides a block URL and a safe-search
         * flag. Both are passed back to native code with the action.
         */
        class HttpRequestCallback(
            private val onHttpRequest: (Long, Long, Boolean, String, String, String, String, String, String, String, String?) -> HttpRequestEvent,
            private val handler: ErrorHandler
        ) : HttpRequestCallbackInterface {
            override fun invoke(
                sessionId: Long,
                connectionId: Long,
                isClientSecure: Boolean,
                connectHeaders: String,
                upstreamHostname: String,
                upstreamAddress: String,
                downstreamAddress: String,
                method: String,
                absoluteUrl: String,
                headers: String,
                blockUrl: String?,
                handle: Long
            ) {
                try {
                    // blockUrl is copied with a safe call because copyString is defined only on
                    // non-null String, so null reaches the lambda as null.
                    val event = onHttpRequest(
                        sessionId,
                        connectionId,
                        isClientSecure,
                        connectHeaders.copyString(),
                        upstreamHostname.copyString(),
                        upstreamAddress.copyString(),
                        downstreamAddress.copyString(),
                        method.copyString(),
                        absoluteUrl.copyString(),
                        headers.copyString(),
                        blockUrl?.copyString()
                    )
                    // The event's blockUrl and isSafeSearch go straight to native code without
                    // conversion.
                    httpRequest(handle, event.action.value, event.blockUrl, event.isSafeSearch)
                } catch (e: Exception) {
                    handler.invoke(e)
                    // The fallback reply carries no block URL and turns safe search off.
                    httpRequest(handle, QProxySessionAction.QPROXY_SESSION_ACTION_DEFER.value, null, false)
                }
            }
        }

        /**
         * Adapts response events. The lambda returns a BlockUrlEvent, whose action and optional
         * block URL form the reply.
         */
        class HttpResponseCallback(
            private val onHttpResponse: (Long, Long, Boolean, String, String, String, String, Int, String, String) -> BlockUrlEvent,
            private val handler: ErrorHandler
        ) : HttpResponseCallbackInterface {
            override fun invoke(
                sessionId: Long,
                connectionId: Long,
                isClientSecure: Boolean,
                connectHeaders: String,
                upstreamHostname: String,
                upstreamAddress: String,
                downstreamAddress: String,
                statusCode: Int,
                statusName: String,
                headers: String,
                handle: Long
            ) {
                try {
                    val event = onHttpResponse(
                        sessionId,
                        connectionId,
                        isClientSecure,
                        connectHeaders.copyString(),
                        upstreamHostname.copyString(),
                        upstreamAddress.copyString(),
                        downstreamAddress.copyString(),
                        statusCode,
                        statusName.copyString(),
                        headers.copyString()
                    )
                    httpResponse(handle, event.action.value, event.blockUrl)
                } catch (e: Exception) {
                    handler.invoke(e)
                    // The same DEFER fallback as the request adapter, but without a safe-search
                    // argument.
                    httpResponse(handle, QProxySessionAction.QPROXY_SESSION_ACTION_DEFER.value, null)
                }
            }
        }

        /**
         * Adapts session-closed notifications. There is no handle, so nothing is answered back to
         * native code.
         */
        class OnSessionClosedCallback(
            private val onSessionClosed: (Long, Long, Boolean, String, String, String, String, SessionCloseReason) -> Unit,
            private val handler: ErrorHandler
        ) : OnSessionClosedInterface {
            override fun invoke(
                sessionId: Long,
                connectionId: Long,
                isClientSecure: Boolean,
                connectHeaders: String,
                upstreamHostname: String,
                upstreamAddress: String,
                downstreamAddress: String,
                reason: Long
            ) {
                try {
                    // The numeric reason is converted inside the try, so a failing conversion is
                    // also sent to the handler.
                    onSessionClosed(
                        sessionId,
                        connectionId,
                        isClientSecure,
                        connectHeaders.copyString(),
                        upstreamHostname.copyString(),
                        upstreamAddress.copyString(),
                        downstreamAddress.copyString(),
                        SessionCloseReason.fromValue(reason)
                    )
                } catch (e: Exception) {
                    // The failure is only reported, because this callback has no reply function to
                    // fall back on.
                    handler.invoke(e)
                }
            }
        }

        /**
         * Adapts per-session proxy errors into typed SessionOperation and ProxyErrorCode values
         * for the lambda.
         */
        class OnQProxyErrorCallback(
            private val onQProxyError: (Long, Long, Boolean, String, String, String, String, SessionOperation, ProxyErrorCode) -> Unit,
            private val handler: ErrorHandler
        ) : OnQProxyErrorCallbackInterface {
            override fun invoke(
                sessionId: Long,
                connectionId: Long,
                isClientSecure: Boolean,
                connectHeaders: String,
                upstreamHostname: String,
                upstreamAddress: String,
                downstreamAddress: String,
                sessionOperation: Long,
                proxyErrorCode: Long
            ) {
                try {
                    // Both enum conversions run inside the try, so a code that fails to convert
                    // reaches the handler instead of native code.
                    onQProxyError(
                        sessionId,
                        connectionId,
                        isClientSecure,
                        connectHeaders.copyString(),
                        upstreamHostname.copyString(),
                        upstreamAddress.copyString(),
                        downstreamAddress.copyString(),
                        SessionOperation.fromValue(sessionOperation),
                        ProxyErrorCode.fromValue(proxyErrorCode)
                    )
                } catch (e: Exception) {
                    handler.invoke(e)
                }
            }
        }

        /**
         * Adapts VPN-level errors, which carry only a result code and a message with no session
         * fields.
         */
        class OnVpnErrorCallback(
            private val onVpnError: (ProxyResultCode, String) -> Unit,
            private val handler: ErrorHandler
        ) : OnVpnErrorCallbackInterface {
            override fun invoke(error: Long, message: String) {
                try {
                    // ProxyResultCode.fromValue runs inside the try, so a code that fails to
                    // convert is reported to the handler like any lambda failure.
                    onVpnError(ProxyResultCode.fromValue(error), message.copyString())
                } catch (e: Exception) {
                    handler.invoke(e)
                }
            }
        }
    }
}
