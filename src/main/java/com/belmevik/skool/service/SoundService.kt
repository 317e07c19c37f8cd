package com.belmevik.skool.service

import android.app.Service
import android.content.Intent
import android.media.MediaPlayer
import android.os.IBinder
import com.belmevik.skool.R

/**
 * Plays the background music in a loop while started; screens start it on resume and stop it when
 * they leave.
 */
class SoundService : Service() {

    private var mediaPlayer: MediaPlayer? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (mediaPlayer == null) {
            // create returns null when the sound cannot be opened; the service then stays silent.
            mediaPlayer = MediaPlayer.create(this, R.raw.background_music)?.apply {
                isLooping = true
                setVolume(0.5f, 0.5f)
            }
        }
        mediaPlayer?.let { player ->
            if (!player.isPlaying) {
                player.start()
            }
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        mediaPlayer?.let { player ->
            if (player.isPlaying) {
                player.stop()
            }
            player.release()
        }
        mediaPlayer = null
        super.onDestroy()
    }
}
