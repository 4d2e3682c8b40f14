package com.zenroza.vpn.error

class CallbackNotSetException(message: String) : HttpVpnServiceException(message)
