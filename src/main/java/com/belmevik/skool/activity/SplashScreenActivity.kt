/*
 * Forwards straight to SplashActivity and finishes itself, so it never stays in the back stack.
 */
package com.belmevik.skool.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class SplashScreenActivity : AppCompatActivity()  {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = Intent(this, SplashActivity::class.java)
        startActivity(intent)
        finish()
    }
}
