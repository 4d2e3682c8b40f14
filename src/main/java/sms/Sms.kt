/*
 * An immutable value that pairs an id with a phone number and message text.
 */
package sms

data class Sms(val id: Int, val number: String, val message: String)
