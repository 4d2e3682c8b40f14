package zenroza.qustodioapp.api.network.requests

/**
 * Body of the usage report answer. Nothing in it is read; the type only lets the call be decoded.
 */
class UsageInfoResponse
