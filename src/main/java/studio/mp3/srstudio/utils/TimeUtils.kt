/*
 * Formats durations and dates for display. Millisecond durations become mm:ss or hh:mm:ss, second
 * counts under a day become hh:mm, and dates use day.month.year. Every time part goes through
 * appendTimePart, which pads to two digits and adds the colons.
 */
package studio.mp3.srstudio.utils

import java.text.SimpleDateFormat
import java.util.Date

class TimeUtils {
    companion object {

        private const val MILLIS_IN_SECOND = 1000
        private const val MILLIS_IN_MINUTE = MILLIS_IN_SECOND * 60
        private const val SECONDS_IN_MINUTE = 60
        private const val SECONDS_IN_HOUR = SECONDS_IN_MINUTE * 60
        private const val SECONDS_IN_DAY = SECONDS_IN_HOUR * 24
        private const val MILLIS_IN_HOUR = MILLIS_IN_MINUTE * 60
        private val DATE_FORMAT = SimpleDateFormat("dd.MM.yyyy")

        /**
         * The hour part appears only from one hour up. For example, 3,723,000 ms gives "01:02:03",
         * while 65,000 ms gives "01:05".
         */
        fun millisToTime(millis: Long): String {
            val builder = StringBuilder()
            if (millis >= MILLIS_IN_HOUR) {
                appendTimePart(builder, millis / MILLIS_IN_HOUR)
            }
            appendTimePart(builder, millis % MILLIS_IN_HOUR / MILLIS_IN_MINUTE)
            appendTimePart(
                builder,
                millis % MILLIS_IN_MINUTE / MILLIS_IN_SECOND
            )
            return builder.toString()
        }

        /**
         * Gives hours and minutes and drops the leftover seconds, so 3,660 s gives "01:01". A full
         * day (86,400 s) or more gives null.
         */
        fun secondsToTime(seconds: Long): String? {
            val builder = StringBuilder()
            if (seconds >= SECONDS_IN_DAY) return null
            appendTimePart(builder, seconds / SECONDS_IN_HOUR)
            appendTimePart(
                builder,
                seconds % SECONDS_IN_HOUR / SECONDS_IN_MINUTE
            )
            return builder.toString()
        }

        /**
         * A colon goes in only when something is already in the builder, so the first part has
         * none. Values of 10 or more are written in full, so 125 hours stays "125".
         */
        private fun appendTimePart(builder: StringBuilder, time: Long) {
            if (builder.isNotEmpty()) {
                builder.append(":")
            }
            builder.append(if (time >= 10) time.toString() else "0$time")
        }

        fun dateToString(date: Date): String {
            return DATE_FORMAT.format(date)
        }
    }
}
