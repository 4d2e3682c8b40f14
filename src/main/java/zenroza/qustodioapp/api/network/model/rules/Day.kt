package zenroza.qustodioapp.api.network.model.rules

import s6.c_2

/**
 * One value per weekday, keyed by the API's three-letter day names; each defaults to -1.
 */
data class Day(
        @c_2("mon") val mon: Int = -1,
        @c_2("tue") val tue: Int = -1,
        @c_2("wed") val wed: Int = -1,
        @c_2("thr") val thr: Int = -1,
        @c_2("fri") val fri: Int = -1,
        @c_2("sat") val sat: Int = -1,
        @c_2("sun") val sun: Int = -1
)
