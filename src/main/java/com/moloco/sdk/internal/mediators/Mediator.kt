/*
 * Enumerates the two mediators the SDK can tell apart.
 */
package com.moloco.sdk.internal.mediators

internal enum class Mediator {
    MAX,
    LevelPlay,
}
