/*
 * Registers two core singletons, the user event config and custom user event builder services,
 * into a Koin instance the caller supplies. Koin builds each one on its first lookup.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.core.koin

import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventBuilderService
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.UserEventConfigService
import org.koin.core.Koin
import org.koin.dsl.module

private val CoreModule = module {
    single { UserEventConfigService() }
    single { CustomUserEventBuilderService() }
}

object CoreKoinSetup {
    /**
     * Registers the core definitions in [koin].
     */
    fun register(koin: Koin) {
        koin.loadModules(listOf(CoreModule))
    }
}
