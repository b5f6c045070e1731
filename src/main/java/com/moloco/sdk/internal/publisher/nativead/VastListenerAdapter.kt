/*
 * Adapts a VastAdShowListener into VastAdCallbacks by forwarding click, completion and show-error
 * events to it unchanged.
 */
package com.moloco.sdk.internal.publisher.nativead

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.VastAdCallbacks
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.VastAdShowListener

/**
 * Wraps a [VastAdShowListener] as [VastAdCallbacks], forwarding each callback to it.
 */
private fun createVastListenerAdapter(basedOnThisVastAdShowListener: VastAdShowListener): VastAdCallbacks {
    // The returned object also implements VastAdShowListener, so it can be passed where either
    // type is expected.
    return object : VastAdCallbacks, VastAdShowListener {
        override fun onClick() {
            basedOnThisVastAdShowListener.onClick()
        }

        override fun onComplete(skipped: Boolean) {
            // The skipped flag passes through as received.
            basedOnThisVastAdShowListener.onComplete(skipped)
        }

        override fun onShowError() {
            basedOnThisVastAdShowListener.onShowError()
        }
    }
}
