/*
 * Checks ad caps against the shared SDK database under Robolectric. It covers an hourly cap, a
 * daily cap and show counts that carry over to new AdCap instances for the same placement. Rows
 * are keyed by placement, so a name unique to each run keeps other tests' rows out of the counts.
 */
package com.moloco.sdk.internal.adcap

import android.os.Looper
import com.moloco.sdk.internal.db.MolocoDatabase
import com.moloco.sdk.xenoss.sdkdevkit.android.core.updateFromContext
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdCapTest {
    private val placement = "placement-${System.nanoTime()}"

    @Before
    fun keepContext() {
        // MolocoDatabase gets its context through updateFromContext, so it must be set before any
        // cap touches the database.
        updateFromContext(RuntimeEnvironment.getApplication())
    }

    private fun AdCap.show() {
        incrementAdCap()
        // Runs any work incrementAdCap queued on the main looper before the next check reads the
        // counts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun hourlyCapIsReachedAfterTwoShowsAndOutlivesTheAdCap() {
        val adCap = createAdCap(placement, dCap = null, hCap = 2)
        adCap.show()
        assertFalse(adCap.isCapped())
        adCap.show()
        assertTrue(adCap.isCapped())
        // A fresh AdCap for the same placement still sees the two stored shows.
        assertTrue(createAdCap(placement, dCap = null, hCap = 2).isCapped())
        assertFalse(createAdCap("other-$placement", dCap = null, hCap = 1).isCapped())
        // Another placement has no shows, and with no caps set, nothing is capped.
        assertFalse(createAdCap(placement, dCap = null, hCap = null).isCapped())
    }

    @Test
    fun dailyCapCountsShowsOlderThanAnHourWithinTheDay() {
        val dao = MolocoDatabase.getInstance().getAdCapDao()
        val now = System.currentTimeMillis()
        // Shows at 2, 23 and 25 hours ago: none falls within the last hour, and two fall within
        // the last day.
        dao.insertShow(placement, now - TimeUnit.HOURS.toMillis(2))
        dao.insertShow(placement, now - TimeUnit.HOURS.toMillis(23))
        dao.insertShow(placement, now - TimeUnit.HOURS.toMillis(25))
        assertFalse(createAdCap(placement, dCap = null, hCap = 1).isCapped())
        // A dCap of 3 is not reached, which shows the 25-hour-old row lies outside the daily
        // window.
        assertFalse(createAdCap(placement, dCap = 3, hCap = null).isCapped())
        // A dCap of 2 is reached by the two shows inside the day.
        assertTrue(createAdCap(placement, dCap = 2, hCap = null, adCapDao = dao).isCapped())
    }
}
