/*
 * Keeps one click count that persists across app restarts, stored as an Int in a private
 * SharedPreferences file. Each method reopens that file from the given Context, so callers share
 * no in-memory state and any Context of the app reaches the same count.
 */
package com.solletor.circus.fakecall.fakechat.livechat.utils

import android.content.Context
import android.content.SharedPreferences

object Counter {

        private const val PREF_NAME = "ClickCounterPref"
        private const val KEY_CLICK_COUNT = "clickCount"

        fun incrementClickCount(context: Context) {
            val sharedPreferences: SharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            // A missing key reads as 0, so the first call stores 1.
            var currentCount = sharedPreferences.getInt(KEY_CLICK_COUNT, 0)
            currentCount++
            sharedPreferences.edit().putInt(KEY_CLICK_COUNT, currentCount).apply()
        }

        fun getClickCount(context: Context): Int {
            val sharedPreferences: SharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            return sharedPreferences.getInt(KEY_CLICK_COUNT, 0)
        }

        fun resetClickCount(context: Context) {
            val sharedPreferences: SharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            sharedPreferences.edit().putInt(KEY_CLICK_COUNT, 0).apply()
        }
    }
