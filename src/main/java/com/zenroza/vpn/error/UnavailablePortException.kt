package com.zenroza.vpn.error

class UnavailablePortException(message: String) : HttpVpnServiceException(message)
