package com.moloco.sdk.internal.adcap

import com.moloco.sdk.internal.db.AdCapDao
import com.moloco.sdk.internal.db.MolocoDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

private val IncrementAdCapScope = CoroutineScope(Dispatchers.Main)

/**
 * The DAO default is evaluated again on every call that omits it, so it uses the shared database
 * instance.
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
