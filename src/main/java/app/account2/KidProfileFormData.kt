/*
 * Holds kid profile form input: empty strings and birth year -1 by default.
 */
package app.account2

data class KidProfileFormData(
    var kidName: String = "",
    var kidBirthYear: Int = -1,
    var kidGender: String = "",
    var kidAvatarId: String = ""
)
