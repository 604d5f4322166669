package com.solletor.circus.fakecall.fakechat.livechat.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.solletor.circus.fakecall.fakechat.livechat.databinding.ActivityDigitalChractersBinding
import com.solletor.circus.fakecall.fakechat.livechat.utils.SessionManager

/**
 * Picks the character who calls: a tap stores its picture name (char1 to char6) and its name for
 * the call screens, then returns.
 */
class DigitalChracters : AppCompatActivity() {
    lateinit var binding: ActivityDigitalChractersBinding
    lateinit var sessionManager: SessionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDigitalChractersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sessionManager = SessionManager(this)
        // The same pairs of picture and name as the live chat's.
        val characters = listOf(
            binding.ivChar1 to "Caine",
            binding.ivChar2 to "Jax",
            binding.ivChar3 to "Pomini",
            binding.ivChar4 to "Zooble",
            binding.ivChar5 to "Ragatha",
            binding.ivChar6 to "Gangle"
        )
        characters.forEachIndexed { index, (image, name) ->
            image.setOnClickListener {
                sessionManager.setCallImg("char${index + 1}")
                sessionManager.setCallerName(name)
                finish()
            }
        }
        binding.ivBack.setOnClickListener { finish() }
    }
}
