/*
 * Runs once at process start: it initializes the Google Mobile Ads SDK, then builds the
 * AppOpenManager held in appOpenManager.
 */
package com.solletor.circus.fakecall.fakechat.livechat.utils

import android.app.Application
import com.solletor.circus.fakecall.fakechat.livechat.ads.AppOpenManager
import com.facebook.ads.AdSettings
import com.google.android.gms.ads.MobileAds

class MyApplication : Application() {
    /**
     * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var appOpenManager: AppOpenManager

    override fun onCreate() {
        super.onCreate()

        MobileAds.initialize(this)
        appOpenManager = AppOpenManager(this, this)
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH")

    }
}
