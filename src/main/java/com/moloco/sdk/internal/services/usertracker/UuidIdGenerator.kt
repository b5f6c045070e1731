/*
 * Makes each id a fresh random UUID in its 36-character text form.
 */
package com.moloco.sdk.internal.services.usertracker

import java.util.UUID

internal class UuidIdGenerator : IdGenerator {
    override fun generateId(): String = UUID.randomUUID().toString()
}
