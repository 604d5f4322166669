/*
 * Shows a two-page onboarding slider that ends by opening LanguageSelection. A ViewPager2 displays
 * the pager1 and pager2 images. The nxtslide button advances one page, and two indicator bars mark
 * the current page. The page-change callback drives both the indicators and which button is
 * visible. On the last page, nxtslide is swapped for nxt, which opens LanguageSelection and
 * finishes this screen. When the network and consent allow, onCreate also requests a large native
 * ad into nativeContainer.
 */
package com.solletor.circus.fakecall.fakechat.livechat.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.solletor.circus.fakecall.fakechat.livechat.R
import com.solletor.circus.fakecall.fakechat.livechat.adapter.PagerAdapter
import com.solletor.circus.fakecall.fakechat.livechat.ads.AdUtil
import com.solletor.circus.fakecall.fakechat.livechat.ads.GoogleMobileAdsConsentManager
import com.solletor.circus.fakecall.fakechat.livechat.databinding.ActivitySliderBinding
import com.solletor.circus.fakecall.fakechat.livechat.utils.Constants
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd

@Suppress("DEPRECATION")
class Slider : AppCompatActivity() {
    lateinit var binding: ActivitySliderBinding
    private var sharedPreferences: SharedPreferences? = null
    lateinit var adUtil: AdUtil
    lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager
    private var adRequest: AdRequest? = null
    private var appOpenAd: AppOpenAd? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySliderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager(this)
        adUtil = AdUtil()
        // This must come after the consent manager and adUtil are assigned, since NativeAdMob
        // reads both. Calling it earlier would hit uninitialized lateinit properties.
        NativeAdMob()
        val pagerImages = listOf(
            R.drawable.pager1,
            R.drawable.pager2
        )
        val adapter = PagerAdapter(pagerImages)
        binding.nxtslide.setOnClickListener {
            // Moves forward one page with a smooth scroll. On the last page, nextPosition 2 is not
            // below itemCount 2, so nothing happens.
            val nextPosition = binding.rollPager.currentItem + 1
            if (nextPosition < adapter.itemCount) {
                binding.rollPager.setCurrentItem(nextPosition, true)
            }
        }
        binding.rollPager.adapter = adapter
        binding.rollPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            @SuppressLint("SuspiciousIndentation")
            override fun onPageSelected(position: Int) {
                // Both bars are reset before the current one is marked, so only one shows as
                // selected.
                binding.bar1.setImageResource(R.drawable.unselected_drawable)
                binding.bar2.setImageResource(R.drawable.unselected_drawable)
                when (position) {
                    0 -> binding.bar1.setImageResource(R.drawable.selected)
                    1 -> binding.bar2.setImageResource(R.drawable.selected)
                }
                // Position 1 is the last of the two pages, so nxtslide is hidden and nxt is shown.
                // The nxt listener is set again on each visit, replacing the previous one.
                if (position == 1) {
                    binding.nxtslide.visibility = View.GONE
                    binding.nxt.visibility = View.VISIBLE
                    binding.bar2.setImageResource(R.drawable.selected)
                    binding.nxt.setOnClickListener {
                        startActivity(Intent(this@Slider, LanguageSelection::class.java))
                        finish()
                    }
                } else {
                    // Returning to page 0 hides nxt and brings back nxtslide.
                    binding.nxt.visibility = View.GONE
                    binding.nxtslide.visibility = View.VISIBLE
                }
            }
        })
    }

    private fun switchToMainActivity() {
        setContentView(binding.root)
    }
    /**
     * A large native ad is requested into nativeContainer only when the network is available and
     * consent allows ads. Otherwise the container is left empty.
     */
    fun NativeAdMob(){
           val nativeAdContainer: FrameLayout = binding.nativeContainer
           if (Constants.isNetworkAvailable(this)
               && googleMobileAdsConsentManager.canRequestAds
           ) {
               adUtil.refreshNativeAd(
                   this,
                   R.layout.native_ad_bottom,
                   nativeAdContainer,getResources().getString(R.string.native_ad_unit_id),"large"
               )
           }
       }

}
