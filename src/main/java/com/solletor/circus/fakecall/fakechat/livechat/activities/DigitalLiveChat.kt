/*
 * Shows a simulated live chat screen: a front camera preview, a chat list that scrolls by itself,
 * a running chronometer, a viewer count that changes at random, and three reaction icons that
 * toggle animations. onCreate requests the camera permission, binds the preview through startCam,
 * wires the reaction listeners, fills chitlist, hands it to the adapter and then starts
 * auto-scrolling. Two main-thread handlers drive the timed work. scrollHandler repeats the scroll
 * every 3000 ms until onDestroy clears it, while handler refreshes the viewer count every 4000 ms
 * between onResume and onPause.
 */
package com.solletor.circus.fakecall.fakechat.livechat.activities

import android.Manifest
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.solletor.circus.fakecall.fakechat.livechat.R
import com.solletor.circus.fakecall.fakechat.livechat.adapter.CustomAdapter
import com.solletor.circus.fakecall.fakechat.livechat.database.DataLiveChat
import com.google.common.util.concurrent.ListenableFuture

class DigitalLiveChat : AppCompatActivity() {
    companion object {
        /**
         * Log tag used when camera binding fails.
         */
        val TAG = "LiveChatActivity"
    }

    lateinit var recycleView: RecyclerView
    private lateinit var chatAdapter: CustomAdapter
    private var currentItemPosition = 0
    /**
     * Bound to the main looper, so the scroll runnable runs on the UI thread, where recycleView
     * may be touched.
     */
    private val scrollHandler = Handler(Looper.getMainLooper())

    private lateinit var chitlist: ArrayList<DataLiveChat>
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    private lateinit var cameraSelector: CameraSelector
    private lateinit var preview: PreviewView
    private var runnable: Runnable? = null
    /**
     * Created with no looper argument, so it uses the looper of the thread building the activity,
     * which is the main thread; it runs the viewer-count runnable.
     */
    private var handler = Handler()
    /**
     * Interval in milliseconds between viewer-count updates.
     */
    private var delay = 4000
    /**
     * Shared by all three reaction listeners: true means the next tap selects, false means it
     * resets. Because the flag is shared, tapping love while like is selected runs love's reset
     * branch, which hides the like animation and leaves no icon selected.
     */
    private var isFirsClick = true
    /**
     * Registered as a field initializer, so registration happens before the activity is started,
     * as the Activity Result API requires. The callback receives true when CAMERA is granted and
     * then binds the preview through startCam; otherwise it shows a toast.
     */
    private val camProviderResult =


        registerForActivityResult(ActivityResultContracts.RequestPermission(), {
            if (it)
                startCam()
            else Toast.makeText(this, "Camera Permission is required", Toast.LENGTH_LONG).show()
        })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_digital_live_chat)
        // The request is asynchronous: onCreate continues at once, and the answer arrives later
        // through camProviderResult.
        camProviderResult.launch(
            Manifest.permission.CAMERA
        )
        // Assigned before the startCam call below and before any permission callback can run,
        // because startCam reads both cameraProviderFuture and cameraSelector.
        cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
        // startCam only registers a listener on the main executor, so its body runs after onCreate
        // returns, by which time preview has been looked up.
        startCam()

        recycleView = findViewById(R.id.recycleView)
        preview = findViewById(R.id.preview)
        val simpleChronometer = findViewById<Chronometer>(R.id.simpleChronometer)
        simpleChronometer.start()
        val Likeimage = findViewById<ImageView>(R.id.likeemoji)
        val loveimage = findViewById<ImageView>(R.id.loveemoji)
        val hahaimage = findViewById<ImageView>(R.id.hahaemoji)
        val likeanimation = findViewById<LottieAnimationView>(R.id.likeanimation)
        val lovevanimation = findViewById<LottieAnimationView>(R.id.loveanimation)
        val hahaanimation = findViewById<LottieAnimationView>(R.id.hahaanimation)


        // On the first tap, shows the dark like icon, resets the other icons, hides the other
        // animations and plays the like animation. The next tap, on any icon, restores the plain
        // icons.
        Likeimage.setOnClickListener {
            if (isFirsClick) {
                Likeimage.setImageResource(R.drawable.likedark)
                hahaimage.setImageResource(R.drawable.haha)
                loveimage.setImageResource(R.drawable.love)
                lovevanimation.visibility = View.INVISIBLE
                hahaanimation.visibility = View.INVISIBLE
                likeanimation.playAnimation()
                likeanimation.visibility = View.VISIBLE
                isFirsClick = false
            } else {
                Likeimage.setImageResource(R.drawable.like)
                hahaimage.setImageResource(R.drawable.haha)
                loveimage.setImageResource(R.drawable.love)
                lovevanimation.visibility = View.INVISIBLE
                hahaanimation.visibility = View.INVISIBLE
                likeanimation.pauseAnimation()
                // GONE here, where the other animations use INVISIBLE, so the like animation stops
                // taking layout space once deselected.
                likeanimation.visibility = View.GONE

                isFirsClick = true
            }

        }
        // Same select/reset toggle as like, driven by the shared isFirsClick flag, for the love
        // icon and its animation.
        loveimage.setOnClickListener {
            if (isFirsClick) {
                loveimage.setImageResource(R.drawable.lovedark)
                Likeimage.setImageResource(R.drawable.like)
                hahaimage.setImageResource(R.drawable.haha)
                likeanimation.visibility = View.INVISIBLE
                hahaanimation.visibility = View.INVISIBLE
                lovevanimation.playAnimation()
                lovevanimation.visibility = View.VISIBLE

                isFirsClick = false
            } else {

                loveimage.setImageResource(R.drawable.love)
                Likeimage.setImageResource(R.drawable.like)
                hahaimage.setImageResource(R.drawable.haha)
                likeanimation.visibility = View.INVISIBLE
                hahaanimation.visibility = View.INVISIBLE
                lovevanimation.pauseAnimation()
                lovevanimation.visibility = View.GONE

                isFirsClick = true
            }


        }
        // Same select/reset toggle for the haha icon and its animation.
        hahaimage.setOnClickListener {
            if (isFirsClick) {
                hahaimage.setImageResource(R.drawable.hahadark)
                Likeimage.setImageResource(R.drawable.like)
                loveimage.setImageResource(R.drawable.love)
                lovevanimation.visibility = View.INVISIBLE
                likeanimation.visibility = View.INVISIBLE
                hahaanimation.playAnimation()
                hahaanimation.visibility = View.VISIBLE

                isFirsClick = false
            } else {


                hahaimage.setImageResource(R.drawable.haha)
                Likeimage.setImageResource(R.drawable.like)
                loveimage.setImageResource(R.drawable.love)
                lovevanimation.visibility = View.INVISIBLE
                likeanimation.visibility = View.INVISIBLE

                hahaanimation.pauseAnimation()
                hahaanimation.visibility = View.GONE

                isFirsClick = true
            }

        }

        // Filled by LiveChatListItems before the adapter is built, so the adapter starts with all
        // 24 entries.
        chitlist = ArrayList<DataLiveChat>()
        LiveChatListItems()
        chatAdapter = CustomAdapter(chitlist)
        recycleView.layoutManager = LinearLayoutManager(this)
        // Tells RecyclerView that its own size does not depend on adapter content, so content
        // changes do not force a relayout of its bounds.
        recycleView.setHasFixedSize(true)
        recycleView.adapter = chatAdapter

        // Must follow LiveChatListItems, because autoScrollRecyclerView reads chitlist.size once
        // when it is called.
        autoScrollRecyclerView()
    }

    /**
     * Schedules a self-reposting runnable on scrollHandler that smooth-scrolls the list one
     * position further on each tick and wraps back when it reaches the last item.
     */
    private fun autoScrollRecyclerView() {

        val scrollDuration = 3000

        // Captured once, so entries added later do not move the wrap point. With the 24 entries
        // from LiveChatListItems, the wrap check fires at position 23.
        val adapterItemCount = chitlist.size
        layoutManager = LinearLayoutManager(this)
        // Seeds the runnable's starting position; each tick increments it before scrolling.
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

        val handler = scrollHandler
        val runnable = object : Runnable {
            var currentPosition = lastVisibleItemPosition
            override fun run() {
                // Jump back to the start once the last item has been reached
                if (currentPosition == adapterItemCount - 1) {
                    currentPosition = 0
                }
                // The pre-increment makes the target one past currentPosition. After a reset at
                // 23, currentPosition becomes 0 and the target becomes 1, so later passes restart
                // at the second item.
                recycleView.smoothScrollToPosition(++currentPosition)
                // The runnable reposts itself, so scrolling repeats every 3000 ms until onDestroy
                // removes it.
                handler.postDelayed(this, scrollDuration.toLong())
            }
        }
        handler.postDelayed(runnable, scrollDuration.toLong())
    }

    /**
     * Binds a front-camera Preview use case to this activity's lifecycle once the provider future
     * completes. It can run twice: once from onCreate and once from the permission callback.
     */
    private fun startCam() {
        cameraProviderFuture.addListener({
            // get does not block here, because the listener runs only after the future has
            // completed.
            val cameraProvider = cameraProviderFuture.get()
            val prev = Preview.Builder().build()
            // Routes camera frames to the PreviewView looked up in onCreate.
            prev.setSurfaceProvider(preview.surfaceProvider)
            try {
                // Clears use cases left by an earlier call, so a second startCam rebinds instead
                // of adding another Preview.
                cameraProvider.unbindAll()
                // Tied to this activity's lifecycle, so CameraX opens the camera when the activity
                // starts and releases it when it stops or is destroyed, without a manual close.
                cameraProvider.bindToLifecycle(this, cameraSelector, prev)


            } catch (e: Exception) {
                // A binding failure is only logged; the screen carries on without a camera feed.
                Log.d(TAG, "Use case binding failed")
            }
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * Builds a fresh runnable on each resume that reposts itself and then writes a random viewer
     * count into the Views text view every 4000 ms.
     */
    override fun onResume() {


        runnable = Runnable {
            // Reads the runnable field at run time, which onResume has just set to this same
            // runnable, so the chain repeats until onPause removes it.
            handler.postDelayed(runnable!!, delay.toLong())

            // Picks uniformly from 1 to 100 inclusive; a roll of 57, for example, is shown as the
            // text 57.
            val viewsCount = (1..100).random()

            val textViewElement: TextView = findViewById(R.id.Views)

            textViewElement.text = viewsCount.toString()
        }
        handler.postDelayed(runnable!!, delay.toLong())
        super.onResume()
    }

    /**
     * The !! holds because the lifecycle always calls onResume, which assigns runnable, before
     * onPause.
     */
    override fun onPause() {
        // Stops the view count until onResume starts it again.
        handler.removeCallbacks(runnable!!)
        super.onPause()
    }

    override fun onDestroy() {
        // A null token removes every pending callback and message on scrollHandler. This stops the
        // self-reposting scroll runnable, so it no longer touches recycleView after destruction.
        scrollHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Appends 24 fixed entries to chitlist in display order, each pairing a drawable resource with
     * two strings. It must run before CustomAdapter is built and before autoScrollRecyclerView
     * reads the list size.
     */
    private fun LiveChatListItems() {
        chitlist.add(
            DataLiveChat(
                R.drawable.char1, "Caine",
                "Hi"
            )
        )
        chitlist.add(
            DataLiveChat(
                R.drawable.char2, "Jax",
                "Hello"
            )
        )
        chitlist.add(
            DataLiveChat(
                R.drawable.char3,
                "Pomini", "Welcome"
            )
        )
        chitlist.add(
            DataLiveChat(
                R.drawable.char4, "Zooble",
                "LiveChat is being Cool"
            )
        )
        chitlist.add(
            DataLiveChat(
                R.drawable.char5, "Ragatha",
                "Hello Everyone.. happy day"
            )
        )
        chitlist.add(
            DataLiveChat(
                R.drawable.char6, "Gangle",
                "How are you"
            )
        )
        chitlist.add(
            DataLiveChat(
                R.drawable.char1, "Caine",
                "I am good! Thank you"
            )
        )
        chitlist.add(
            DataLiveChat(
                R.drawable.char2, "Jax",
                "Welcome"
            )
        )
        chitlist.add(
            DataLiveChat(
                R.drawable.char3, "Pomini", "How old are you?"
            )
        )
        chitlist.add(
            DataLiveChat(
                R.drawable.char4,
                "Zooble", "You are amazing"
            )
        )
        chitlist.add(
            DataLiveChat(
                R.drawable.char5, "Ragatha",
                "where are you from?"
            )
        )
        chitlist.add(
            DataLiveChat(
                R.drawable.char6, "Gangle",
                "Nice! I am from US California"
            )
        )
        chitlist.add(
            DataLiveChat(
                R.drawable.char1, "Niki",
                "I love you so much"
            )
        )
        chitlist.add(
            DataLiveChat(
                R.drawable.char1, "Caine",
                "I am glad to talk with you"
            )
        )
        chitlist.add(
            DataLiveChat(
                R.drawable.char5
                , "Zooble", "Can you show your toys?"
            )
        )
        chitlist.add(
            DataLiveChat(
                R.drawable.char1, "Roma",
                "Where is your parent?"
            )
        )
        chitlist.add(
            DataLiveChat(
                R.drawable.char3, "Pomini",
                "Do you go to school?"
            )
        )
        chitlist.add(
            DataLiveChat(
                R.drawable.char1, "Caine",
                "What is your educational level?"
            )
        )
        chitlist.add(
            DataLiveChat(
                R.drawable.char1, "Caine",
                "Is it possible to be friends?"
            )
        )
        chitlist.add(
            DataLiveChat(
                R.drawable.char1, "Niki",
                "I am happy to see you"
            )
        )
        chitlist.add(
            DataLiveChat(
                R.drawable.char1, "Caine",
                "I like Mathematics and Cartoons"
            )
        )
        chitlist.add(
            DataLiveChat(
                R.drawable.char3, "Pomini", "Are you alone have you done the homework?"
            )
        )
        chitlist.add(
            DataLiveChat(
                R.drawable.char4, "Zooble",
                "I love this application so much"
            )
        )
        // This final entry sits at index 23, the position at which the auto-scroll wraps back.
        chitlist.add(
            DataLiveChat(
                R.drawable.char1, "Caine",
                "I give you 5 stars to you.. it is a wonderful chat app"
            )
        )


    }

}
