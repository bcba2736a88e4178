package com.ralmetra.android.ui.base.adapter

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.ralmetra.android.R
import com.ralmetra.android.models.CalvovioField
import com.ralmetra.android.models.CalvovioField.Option
import com.ralmetra.android.models.CalvovioField.RelatedField
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The form adapters: the field generator's bound fields and cascading dropdowns, the multi-line spinner rows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FormAdaptersTest {

    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_Calvovio)
    private val parent = FrameLayout(context)

    private fun field(name: String, id: String, type: Int, options: List<Option>? = null, vararg related: RelatedField) =
        CalvovioField(name, name, type, 0, 0, true, true, emptyList(), "", options, id, "", null, related.toList())

    /** Creates and binds a holder for each field, in order, as the list does on screen. */
    private fun bound(adapter: FieldGeneratorAdapter) = (0 until adapter.itemCount).map { i ->
        adapter.onCreateViewHolder(parent, adapter.getItemViewType(i)).also { adapter.onBindViewHolder(it, i) }
    }

    @Test
    fun aNewStateClearsTheCityAndTheNetworkBelowIt() {
        val adapter = FieldGeneratorAdapter(listOf(
            field("State", "state", FieldGeneratorAdapter.DATA_TYPE_DROPDOWN, listOf(Option("Lagos", "LA"), Option("Kano", "KN")),
                RelatedField("city", "SUCCESSOR")),
            field("City", "city", FieldGeneratorAdapter.DATA_TYPE_CASCADING_DROPDOWN, null,
                RelatedField("state", "PREDECESSOR"), RelatedField("network", "SUCCESSOR")),
            field("Network", "network", FieldGeneratorAdapter.DATA_TYPE_CASCADING_DROPDOWN, null, RelatedField("city", "PREDECESSOR"))))
        val (state, city, network) = bound(adapter).map { it as FieldGeneratorAdapter.DropDownViewHolder }
        city.editText.setText("Ikeja")
        network.editText.setText("Agent 7")

        state.editText.setText("Kano")
        assertEquals("Kano", state.editText.text.toString())
        assertEquals("", city.editText.text.toString())
        assertEquals("", network.editText.text.toString())
    }
}
