/*
 * Exception that carries only a message and is visible only inside this module.
 */
package com.zenroza.vpn.certificate

internal class InstallCertificateException(message: String) : Exception(message)
