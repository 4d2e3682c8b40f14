package com.zenroza.qustodioapp.ui

import android.graphics.Color
import androidx.appcompat.widget.Toolbar
import app.ui.AppScreenNavigation
import app.ui.ExternalScreenNavigation

/**
 * A screen with its own toolbar as the action bar. BaseToolbarActivityMembersInjector sets the two
 * navigation helpers.
 */
abstract class BaseToolbarActivity : BaseActivity() {

    lateinit var appScreenNavigation: AppScreenNavigation

    lateinit var externalScreenNavigation: ExternalScreenNavigation

    /**
     * Makes toolbar the action bar; a null title keeps the activity's label, and a transparent
     * toolbar lets the screen's background show through.
     */
    @JvmOverloads
    fun setupToolbar(
        toolbar: Toolbar,
        title: String? = null,
        withUpNavigation: Boolean = false,
        transparent: Boolean = false
    ) {
        setSupportActionBar(toolbar)
        supportActionBar?.let { actionBar ->
            title?.let { actionBar.title = it }
            actionBar.setDisplayHomeAsUpEnabled(withUpNavigation)
        }
        if (transparent) {
            toolbar.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * Runs once the screen is in front again, after the subclass's onResume, so a subclass can
     * rebuild its views from the state it read there.
     */
    protected open fun restoreState() {
    }

    override fun onPostResume() {
        super.onPostResume()
        restoreState()
    }
}
