/*
 * Blocker screen that, on every resume, tries to shrink itself into picture-in-picture and then
 * finishes and opens the home screen.
 */
package com.zenroza.qustodioapp.ui.blocker.blockers.pipblocker

import android.app.PictureInPictureParams
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.zenroza.professional.R
import com.zenroza.qustodioapp.ui.blocker.regular.BaseBlockerActivity

class PipBlockerActivity : BaseBlockerActivity() {

    private fun exitToHome() {
        // Errors from entering picture-in-picture are logged and ignored, so the finish and the
        // jump home still happen.
        try {
            enterPictureInPictureMode(PictureInPictureParams.Builder().build())
        } catch (e: IllegalStateException) {
            Log.e(TAG, "$e")
        } catch (e: IllegalArgumentException) {
            Log.e(TAG, "$e")
        }
        finish()
        val startMain = Intent(Intent.ACTION_MAIN)
        startMain.addCategory(Intent.CATEGORY_HOME)
        // Home is started as a new task because it lives outside this app's task.
        startMain.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(startMain)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pip_blocker_activity)
    }

    override fun onResume() {
        super.onResume()
        exitToHome()
    }

    companion object : BaseBlockerActivity.BlockerCompanion() {
        private val TAG = PipBlockerActivity::class.java.simpleName
    }
}
