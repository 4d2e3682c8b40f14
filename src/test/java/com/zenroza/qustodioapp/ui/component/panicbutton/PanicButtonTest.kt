package com.zenroza.qustodioapp.ui.component.panicbutton

import android.app.Application
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.zenroza.professional.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PanicButtonTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun theTextUnderTheButtonFollowsItsState() {
        val button = PanicButton(context)
        val text = button.findViewById<TextView>(R.id.panic_button_bottom_text)
        assertEquals(context.getString(R.string.panic_button_on), text.text.toString())

        button.setPanicButtonOn()
        assertEquals(context.getString(R.string.panic_button_off), text.text.toString())

        button.setPanicButtonStopping()
        assertEquals(context.getString(R.string.panic_button_stopping), text.text.toString())
    }
}
