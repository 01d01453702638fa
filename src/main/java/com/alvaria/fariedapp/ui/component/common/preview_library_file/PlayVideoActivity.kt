/*
 * Plays one video from the "video_path" extra in an ExoPlayer and reports how much of it was
 * watched. The player is created and released in step with the lifecycle: in onStart and onStop on
 * API 24 and above, and in onResume and onPause below that. releasePlayer stores the play flag,
 * window index and position in fields, so the next initializePlayer resumes from the same point.
 * On back, the watched share goes back to the caller as a percentage.
 */
package com.alvaria.fariedapp.ui.component.common.preview_library_file

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.util.Util
import com.alvaria.fariedapp.R
import com.alvaria.fariedapp.databinding.ActivityPlayVideoBinding
import com.alvaria.fariedapp.ui.base.BaseActivity
import com.alvaria.fariedapp.utils.LogUtil

class PlayVideoActivity : BaseActivity<ActivityPlayVideoBinding>() {
    lateinit var binding: ActivityPlayVideoBinding
    private var videoPath: String? = ""
    /**
     * These three fields are written by releasePlayer and read by initializePlayer. Stopping and
     * restarting the activity therefore resumes playback where it left off.
     */
    private var playWhenReady = true
    private var currentWindow = 0
    private var playbackPosition: Long = 0
    /**
     * initializePlayer builds a new instance each time it runs, so a released player is never
     * reused.
     */
    lateinit var player: SimpleExoPlayer

    override fun getLayoutId(): Int {
        return R.layout.activity_play_video
    }

    override fun observeViewModel() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = getViewDataBinding()
        // The empty-string default is overwritten only when the extra is present.
        if (intent.getStringExtra("video_path") != null)
            videoPath = intent.getStringExtra("video_path")
    }


    private fun initializePlayer() {

        player = SimpleExoPlayer.Builder(this)
            .build()

        val playerView = binding.playerView
        playerView.player = player
        val mediaItem: MediaItem = MediaItem.fromUri(videoPath!!)
        player.setMediaItem(mediaItem)
        player.playWhenReady = playWhenReady
        // The seek comes before prepare so that loading starts at the saved point. On the first
        // start that point is window 0, position 0.
        player.seekTo(currentWindow, playbackPosition)
        player.prepare()
        player.play()

    }



    override fun onStart() {
        super.onStart()
        // From API 24 a paused activity can stay visible in multi-window mode, so the player lives
        // between onStart and onStop.
        if (Util.SDK_INT >= 24) {
            initializePlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        hideSystemUi()
        if (Util.SDK_INT < 24) {
            initializePlayer()
        }
    }

    override fun onPause() {
        super.onPause()
        if (Util.SDK_INT < 24) {
            releasePlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT >= 24) {
            releasePlayer()
        }
    }

    override fun onBackPressed() {
        val usedDuration = intent.getBooleanExtra("CALCULATE_PRECNTAGE", false)
        LogUtil.error("duration", player.currentPosition.toString())
        val currentPos = player.currentPosition.toDouble()
        val duration = player.duration.toDouble()
        // For example, at 30000 ms of a 120000 ms video, 30000 / 120000 * 100 gives 25.0. That
        // Double is sent under USED_DURATION.
        val percntage = currentPos / duration * 100
        val intent = Intent().putExtra("USED_DURATION", percntage)
        // The result is set before finish so the caller's result handler receives the percentage.
        setResult(RESULT_OK, intent)
        finish()
        super.onBackPressed()
    }

    private fun releasePlayer() {
        playWhenReady = player.playWhenReady
        playbackPosition = player.currentPosition
        currentWindow = player.currentWindowIndex
        player.release()
    }


    private fun hideSystemUi() {

    }

    companion object {
        /**
         * The returned intent has no "video_path" extra, and onCreate keeps an empty path unless
         * one is added.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, PlayVideoActivity::class.java)
        }
    }

}
