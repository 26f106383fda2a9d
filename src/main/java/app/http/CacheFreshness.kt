/*
 * Collects freshness inputs for a cached response and turns them into milliseconds. The
 * constructor copies response.a0 and response.b0 into the sent and received times and scans the
 * headers once, filling the nullable fields. computeCurrentAge and computeFreshnessLifetime then
 * work only from those fields, the response and nowMillis. When response is null the fields keep
 * their defaults, and computeFreshnessLifetime and hasNoExpiry throw at their !! check.
 */
package app.http

import ck.j0_2
import ck.l0
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Reads the Date / Expires / Last-Modified / ETag / Age headers of a cached response
 * and derives the response's current age and freshness lifetime from them.
 */
class CacheFreshness(
    val nowMillis: Long,
    val request: j0_2,
    val response: l0?,
) {
    var sentRequestMillis = 0L
    var receivedResponseMillis = 0L
    var servedDate: Date? = null
    var servedDateString: String? = null
    var expiresDate: Date? = null
    var lastModifiedDate: Date? = null
    var lastModifiedString: String? = null
    var etag: String? = null
    /**
     * -1 means no Age value was read; computeCurrentAge then leaves the Age term out.
     */
    var ageSeconds = -1

    init {
        if (response != null) {
            sentRequestMillis = response.a0
            receivedResponseMillis = response.b0
            val headers = response.V
            var i = 0
            // The loop runs header index i from 0 up to half of P's size.
            val size = headers.P.size / 2
            while (i < size) {
                val fieldName = headers.h(i)
                val value = headers.l(i)
                // A header that appears again later in the list overwrites the fields set by the
                // earlier one.
                when {
                    uj.f_2.j(fieldName, "Date", true) -> {
                        servedDate = hk.c_2.a(value)
                        servedDateString = value
                    }
                    uj.f_2.j(fieldName, "Expires", true) ->
                        expiresDate = hk.c_2.a(value)
                    uj.f_2.j(fieldName, "Last-Modified", true) -> {
                        lastModifiedDate = hk.c_2.a(value)
                        lastModifiedString = value
                    }
                    uj.f_2.j(fieldName, "ETag", true) ->
                        etag = value
                    uj.f_2.j(fieldName, "Age", true) ->
                        ageSeconds = dk.c_2.w(-1, value)
                }
                i++
            }
        }
    }

    fun computeCurrentAge(): Long {
        val ageMillis = receivedResponseMillis
        // A served date later than receipt is clamped to 0. Example: sent 1000, received 1500,
        // served 1200, Age 2 and now 4500 give apparent age 300 and received age max(300, 2000) =
        // 2000. The response duration is 500 and 3000 ms have passed since receipt, so the result
        // is 5500 ms.
        var apparentReceivedAge = servedDate?.let { maxOf(0L, ageMillis - it.time) } ?: 0L
        val receivedAge = if (ageSeconds != -1)
            maxOf(apparentReceivedAge, TimeUnit.SECONDS.toMillis(ageSeconds.toLong()))
        else
            apparentReceivedAge
        val responseDuration = ageMillis - sentRequestMillis
        return receivedAge + responseDuration + (nowMillis - ageMillis)
    }

    fun computeFreshnessLifetime(): Long {
        val response = response!!
        val ageMillis = response.b()
        // Branches are tried in order, so the first input present decides the lifetime.
        return when {
            ageMillis.c != -1 -> TimeUnit.SECONDS.toMillis(ageMillis.c.toLong())
            expiresDate != null -> {
                val served = servedDate
                // Example: Expires at 10000 and served at 4000 give 6000 ms; an Expires already
                // past gives 0.
                val delta = expiresDate!!.time -
                    (served?.time ?: receivedResponseMillis)
                if (delta > 0L) delta else 0L
            }
            // This branch is taken only when the let yields null, which happens exactly when
            // response.Q.b.h is null.
            lastModifiedDate != null &&
                response.Q.b.h.let {
                    if (it == null) null
                    else StringBuilder().also { sb -> a3.f_2.r(sb, it) }.toString()
                } == null -> {
                val served = servedDate
                val delta = (served?.time ?: sentRequestMillis) - lastModifiedDate!!.time
                // Example: served at 100000 and last modified at 50000 give 5000 ms, a tenth of
                // the gap.
                if (delta > 0L) delta / 10 else 0L
            }
            else -> 0L
        }
    }

    /**
     * True only when b().c is -1 and no Expires date was read.
     */
    fun hasNoExpiry(): Boolean {
        val response = response!!
        return response.b().c == -1 && expiresDate == null
    }
}
