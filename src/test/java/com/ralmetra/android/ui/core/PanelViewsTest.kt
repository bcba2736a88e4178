/*
 * Builds each panel under the app theme in Robolectric, clicks its buttons with performClick and
 * checks which listener fires and with what view. It then checks that blanking the secondary
 * action's text hides that button. Each test makes its own views from the shared themed context,
 * so no state passes between tests.
 */
package com.ralmetra.android.ui.core

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.ralmetra.android.ui.core.view.ErrorPanelView
import com.ralmetra.android.ui.core.view.SuccessDetailPanelView
import com.ralmetra.android.ui.core.view.SuccessPanelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The BW panels hand their button clicks to the screen, with the panel as the clicked view. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PanelViewsTest {

    /**
     * Wrapping the application context in the app's theme gives the panels' layouts the theme
     * attributes they inflate with.
     */
    private val context =
        ContextThemeWrapper(ApplicationProvider.getApplicationContext(), com.ralmetra.android.R.style.Theme_Calvovio)

    @Test
    fun errorPanelRetryButtonCallsTheRetryListener() {
        val panel = ErrorPanelView(context)
        val clicked = mutableListOf<View>()
        panel.setRetryOnClickListener { clicked += it }

        // The click goes to the inner retry button, yet the listener must receive the panel
        // itself, which assertSame checks below.
        panel.findViewById<View>(R.id.button_retry).performClick()

        assertEquals(1, clicked.size)
        assertSame(panel, clicked.single())
    }

    @Test
    fun successPanelsCallTheirActionListeners() {
        val panel = SuccessPanelView(context)
        val detail = SuccessDetailPanelView(context)
        val clicked = mutableListOf<String>()
        panel.onActionButtonClicked = { clicked += "panel" }
        detail.onActionButtonClicked = { clicked += "primary" }
        detail.onSecondaryActionButtonClicked = { clicked += "secondary" }

        panel.findViewById<View>(R.id.button_action).performClick()
        detail.findViewById<View>(R.id.button_action).performClick()
        detail.findViewById<View>(R.id.button_secondary_action).performClick()

        // The order of the list shows that each button reached its own callback exactly once and
        // that no two callbacks were crossed.
        assertEquals(listOf("panel", "primary", "secondary"), clicked)
    }

    @Test
    fun emptySecondaryActionTextCollapsesItsButton() {
        val detail = SuccessDetailPanelView(context)
        val secondary = detail.findViewById<View>(R.id.button_secondary_action)

        // Non-empty text must first show the button, so the GONE check below proves a change
        // rather than a default.
        detail.buttonSecondaryActionText = "Back to login"
        assertEquals(View.VISIBLE, secondary.visibility)

        detail.buttonSecondaryActionText = ""
        assertEquals(View.GONE, secondary.visibility)
    }
}
