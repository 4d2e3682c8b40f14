/*
 * Sends a push token and provider name through a PushProxy that is created on first use.
 */
package app.push

open class PushRegistrar {
	private val pushMessageRegisterProxy: PushProxy by lazy { PushProxy.create() }

	open fun register(token: String, providerName: String) {
		pushMessageRegisterProxy.sendToken(token, providerName)
	}
}
