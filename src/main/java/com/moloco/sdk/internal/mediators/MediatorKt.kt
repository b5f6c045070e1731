/*
 * Matches a mediator string exactly against the MAX and LevelPlay names.
 */
package com.moloco.sdk.internal.mediators

internal fun isKnownMediator(mediator: String?): Boolean {
    val mediators =
        listOf(Mediator.MAX.name, Mediator.LevelPlay.name)

    return mediators.any { it == mediator }
}
