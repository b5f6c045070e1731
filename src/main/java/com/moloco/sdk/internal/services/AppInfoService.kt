/*
 * Empty service class that KoinStarter registers as a singleton.
 */
package com.moloco.sdk.internal.services

class AppInfoService
