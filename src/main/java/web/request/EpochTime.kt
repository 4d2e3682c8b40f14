package web.request

/**
 * A value object providing of retrieving and comparing epoch times
 */
class EpochTime(private val millis: Long = System.currentTimeMillis()) {
    /**
     * Accepts Int millis, widened to Long.
     */
    constructor(millis: Int): this(millis.toLong())

    /**
     * compare this epoch time with the other one and return
     *
     * the value 0 if this epoch time is equal to the other epoch time;
     * a value less than 0 if this epoch time is before the other epoch tiem; and
     * a value greater than 0 if this epoch time is after  the other time.
     */
    fun compareWith(comparedTime: EpochTime): Int = millis.compareTo(comparedTime.millis)


    /**
     * True when this time is at or after otherTime plus addedTime; 1500 against 1000 plus 500 is
     * true.
     */
    fun isAtOrAfter(otherTime: EpochTime, addedTime: EpochTime):Boolean {
        return compareWith(otherTime.plus(addedTime)) >= 0
    }

    /**
     * The increment is a duration in millis; the sum is not checked for Long overflow.
     */
    operator fun plus(incrementInMillis: EpochTime): EpochTime = EpochTime(
        millis = millis + incrementInMillis.millis
    )
}
