/*
 * Inflates its layout through data binding and places the lazily provided fragment into the
 * binding's content frame, but only when no fragment already sits there.
 */
package com.zenroza.qustodioapp.ui.mitabex

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.FrameBaseBinding2
import com.zenroza.professional.R
import dagger.android.support.DaggerAppCompatActivity
import mitabex.MitaBexFragment
import uiutil.addFragment
import dagger.Lazy

class MitaBexActivity : DaggerAppCompatActivity() {

    lateinit var fragment: Lazy<MitaBexFragment>

    private lateinit var binding: FrameBaseBinding2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_emergency_calls)

        val fragmentManager = supportFragmentManager
        // The container id is read from the binding, so this check must follow the setContentView
        // call above. After recreation the restored fragment is found and no new one is built.
        if (fragmentManager.findFragmentById(binding.contentFrame.id) == null) {
            val fragment = fragment.get()
            addFragment(this, fragment, binding.contentFrame.id)
        }
    }
}
