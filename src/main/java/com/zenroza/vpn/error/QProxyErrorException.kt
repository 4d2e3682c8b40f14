package com.zenroza.vpn.error

class QProxyErrorException(message: String) : HttpVpnServiceException(message)
