/*
 * Enforces per-placement show caps over rolling one-hour and one-day windows, using show records
 * stored through a DAO. isCapped counts records synchronously on the caller's thread, while
 * incrementAdCap inserts one later on the main dispatcher, so a check made right after an
 * increment may not see it.
 */
package com.moloco.sdk.internal.adcap

import com.moloco.sdk.internal.db.AdCapDao
import com.moloco.sdk.internal.db.MolocoDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

private val IncrementAdCapScope = CoroutineScope(Dispatchers.Main)

/**
 * Defaults to the shared database's DAO.
 */
internal fun createAdCap(
    placementId: String,
    dCap: Int?,
    hCap: Int?,
    adCapDao: AdCapDao = MolocoDatabase.getInstance().getAdCapDao()
): AdCap {
    return AdCapImpl(
        placementId = placementId,
        dCap = dCap,
        hCap = hCap,
        adCapDao = adCapDao,
    )
}

internal interface AdCap {
    /**
     * Whether the placement's shows in the last hour reach hCap or in the last day reach dCap.
     */
    fun isCapped(): Boolean

    /**
     * Records one show of the placement.
     */
    fun incrementAdCap()
}

internal class AdCapImpl(
    private val placementId: String,
    private val dCap: Int?,
    private val hCap: Int?,
    private val adCapDao: AdCapDao,
) : AdCap {

    override fun isCapped(): Boolean {
        val now = System.currentTimeMillis()
        return reaches(hCap, now - TimeUnit.HOURS.toMillis(1)) || reaches(dCap, now - TimeUnit.DAYS.toMillis(1))
    }

    /**
     * A null cap never caps; with cap 3 and three shows since the cutoff, 3 >= 3 caps.
     */
    private fun reaches(cap: Int?, since: Long) = cap != null && adCapDao.countShowsSince(placementId, since) >= cap

    override fun incrementAdCap() {
        IncrementAdCapScope.launch { adCapDao.insertShow(placementId, System.currentTimeMillis()) }
    }
}
