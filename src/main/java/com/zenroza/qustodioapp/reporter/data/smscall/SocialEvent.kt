/*
 * Social network event with type code 100. Its id defaults to a random UUID, its timestamp to
 * TrustedTime.getTimeSeconds(), and its id and text fields to empty strings.
 */
package com.zenroza.qustodioapp.reporter.data.smscall

import com.zenroza.qustodioapp.reporter.data.Event
import com.zenroza.qustodioapp.utils.TrustedTime
import java.util.UUID

class SocialEvent(
    val id: String = UUID.randomUUID().toString(),
    timestamp: Long = TrustedTime.getTimeSeconds(),
    @get:JvmName("getSocialNetwork") val social_network: Int,
    @get:JvmName("getSocialMessageType") val social_message_type: Int,
    @get:JvmName("getReceiverId") val receiver_id: String = "",
    @get:JvmName("getSenderId") val sender_id: String = "",
    @get:JvmName("getSocialAccountId") val social_account_id: String = "",
    @get:JvmName("getSocialFriendId") val social_friend_id: String = "",
    val text: String = ""
) : Event(timestamp, 100)
