/*
 * Empty service class that CoreKoinSetup registers as a Koin singleton.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.core.services

class UserEventConfigService
