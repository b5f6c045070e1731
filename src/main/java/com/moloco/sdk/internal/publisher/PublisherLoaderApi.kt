/*
 * Marker interface for the publisher loader, with no members declared.
 */
package com.moloco.sdk.internal.publisher

internal interface PublisherLoaderApi
