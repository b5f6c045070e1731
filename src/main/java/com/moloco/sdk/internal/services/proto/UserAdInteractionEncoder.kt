package com.moloco.sdk.internal.services.proto

import com.moloco.sdk.UserIntent

/**
 * Callers that omit flags get 10 passed to the encoder.
 */
interface UserAdInteractionEncoder {
    /**
     * Encodes [UserIntent.UserAdInteractionExt] as a string.
     *
     * @param input The [UserIntent.UserAdInteractionExt] to encode.
     * @param flags Encoding flags.
     * @return The encoded string.
     */
    fun encodeUserAdInteractionExt(input: UserIntent.UserAdInteractionExt, flags: Int = 10): String
}
