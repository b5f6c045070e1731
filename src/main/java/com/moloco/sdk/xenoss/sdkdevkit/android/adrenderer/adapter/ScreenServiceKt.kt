package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.adapter

import android.app.Activity

/**
 * Factory function to create a ScreenService instance.
 *
 * Commonly used by: 
 * ScreenService(activity)
 * @param activity The Activity whose screen should be used.
 * @return An instance of ScreenService specific to the given Activity.
 */
public fun ScreenService(activity: Activity): ScreenService = AndroidScreenService(activity)
