/*
 * Checks that isKnownMediator accepts exactly "MAX" and "LevelPlay", case-sensitively, and rejects
 * "max", other names and null.
 */
package com.moloco.sdk.internal.mediators

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MediatorTest {
    @Test
    fun knownMediatorsMatchExactly() {
        assertTrue(isKnownMediator("MAX") && isKnownMediator("LevelPlay"))
        assertFalse(isKnownMediator("max") || isKnownMediator("Other") || isKnownMediator(null))
    }
}
