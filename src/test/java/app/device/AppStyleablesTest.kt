package app.device

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zenroza.professional.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStyleablesTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun everyArrayAscendsAsObtainStyledAttributesRequires() {
        listOf(
            AppStyleables.ImageTextButtonLayout, AppStyleables.CustomTextInputLayout,
            AppStyleables.CustomDropdownInputLayout, AppStyleables.CustomScrollView,
            AppStyleables.CustomProgressButton, AppStyleables.ManageNavButton,
            AppStyleables.CustomCardView, AppStyleables.CustomButtonCardView,
            AppStyleables.CustomIconButtonCardView
        ).forEach { attrs ->
            assertTrue(attrs.toList().zipWithNext().all { (a, b) -> a < b })
        }
    }

    @Test
    fun theViewsReadEachAttributeAtTheIndexTheyUse() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.itbl_title, "Title")
            .addAttribute(R.attr.itbl_description, "Description")
            .addAttribute(R.attr.itbl_secondButtonText, "Later")
            .build()
        val values = context.obtainStyledAttributes(attrs, AppStyleables.ImageTextButtonLayout)
        try {
            assertEquals("Title", values.getString(5))
            assertEquals("Description", values.getString(1))
            assertEquals("Later", values.getString(3))
            assertEquals(null, values.getString(0))
        } finally {
            values.recycle()
        }
    }
}
