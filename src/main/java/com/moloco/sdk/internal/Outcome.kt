package com.moloco.sdk.internal

/**
 * The result of an operation: a success value or a failure value.
 */
internal sealed class Outcome<out S, out F> {
    data class Success<S>(val value: S) : Outcome<S, Nothing>()

    data class Failure<F>(val value: F) : Outcome<Nothing, F>()
}
