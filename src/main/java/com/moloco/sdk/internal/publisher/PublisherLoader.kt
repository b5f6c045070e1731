/*
 * Declares the publisher loader that implements PublisherLoaderApi.
 */
package com.moloco.sdk.internal.publisher

internal class PublisherLoader : PublisherLoaderApi
