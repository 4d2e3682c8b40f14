package com.zenroza.vpn.error

/**
 * Base of the errors the VPN service reports through onError.
 */
open class HttpVpnServiceException(message: String) : Exception(message)
