package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.adapter

/**
 * Provides the screen related services.
 *
 * Commonly used by: 
 * ScreenService(activity)
 */
public interface ScreenService {
    /**
     * Get the screen metrics.
     *
     * @return ScreenData object containing screen related information.
     */
    public suspend operator fun invoke(): ScreenData
}
