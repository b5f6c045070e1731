/*
 * Checks shouldRetryStatus by sample codes: 200, 429 and 500 are expected to retry, and 400, 404
 * and 499 are not.
 */
package com.moloco.sdk.internal.services.init

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RetryPolicyTest {
    @Test
    fun retriesTooManyRequestsAndServerErrorsButNotOtherClientErrors() {
        assertTrue(shouldRetryStatus(429) && shouldRetryStatus(200) && shouldRetryStatus(500))
        assertFalse(shouldRetryStatus(400) || shouldRetryStatus(404) || shouldRetryStatus(499))
    }
}
