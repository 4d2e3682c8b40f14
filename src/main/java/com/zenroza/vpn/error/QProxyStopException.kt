/*
 * Exception for a proxy stop failure, built from a result code and message.
 */
package com.zenroza.vpn.error

import proxy.ProxyResultCode

class QProxyStopException constructor(error: ProxyResultCode, message: String) :
    HttpVpnServiceException(message)
