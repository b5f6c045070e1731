package com.moloco.sdk.koin.modules

import com.moloco.sdk.internal.publisher.PublisherLoader
import com.moloco.sdk.internal.publisher.PublisherLoaderApi
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * Koin module for ad loaders.
 *
 * This module defines:
 * - [PublisherLoader] as a factory, also bound to [PublisherLoaderApi].
 */
internal val AdLoadModule = module {
    // As a factory, each resolution builds a new PublisherLoader, which can also be resolved as
    // PublisherLoaderApi.
    factoryOf(::PublisherLoader) { bind<PublisherLoaderApi>() }
}
