/*
 * Base fragment for Mavericks views. It injects dependencies on attach, makes the toolbar home
 * item act as back, and offers toolbar setup helpers. The fragment component is built lazily from
 * the fragment, and onAttach is the first place that reads it, before the subclass's injectWith
 * runs.
 */
package com.ralmetra.android.mvrx

import android.content.Context
import android.view.MenuItem
import androidx.annotation.LayoutRes
import androidx.annotation.MenuRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.withState
import com.ralmetra.android.R
import com.ralmetra.android.core.ErrorEvent
import com.ralmetra.android.dagger.Components
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.navigator.app.Fragments
import com.ralmetra.android.ui.core.app.NavigationOption
import java.util.UUID

@Suppress("UnnecessaryVariable", "unchecked_cast", "RedundantVisibilityModifier")
abstract class MvRxFragment(@LayoutRes contentLayoutId: Int = 0) : Fragment(contentLayoutId), MavericksView {

    /**
     * Components.from runs once, on first access, and not when the fragment is constructed.
     */
    val fragmentComponent: FragmentComponent by lazy { Components.from(this) }

    /**
     * A random UUID made on first read and kept for this instance; a recreated fragment gets a new
     * one.
     */
    protected val subscriberId: String by lazy { UUID.randomUUID().toString() }

    protected abstract fun injectWith(component: FragmentComponent)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs after super so the fragment is already attached when the component is resolved.
        injectWith(fragmentComponent)
    }

    /**
     * The home item triggers the activity's back press and consumes the event; other items fall
     * through to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            requireActivity().onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    protected open fun displayErrorFor(errorEvent: ErrorEvent): Unit = Fragments.displayErrorFor(this, errorEvent)

    /* Runs the block only when the view model's state is of type T. */
    protected inline fun <reified T : MavericksState> withStateAs(
        viewModel: MavericksViewModel<*>,
        crossinline block: T.() -> Unit,
    ) {
        // The safe cast uses the reified T, so a state of any other type skips the block silently.
        withState(viewModel) { state -> (state as? T)?.block() }
    }

    /**
     * Also clears the title, because withElements defaults the title to null.
     */
    protected fun Toolbar.withNoElements() = withElements(navigation = NavigationOption.NONE)

    protected fun Toolbar.withElements(
        title: String? = null,
        navigation: NavigationOption = NavigationOption.BACK,
    ) {
        setTitle(title)

        // BACK and CLOSE differ only in icon; both go through the back-press dispatcher so
        // registered callbacks can intercept. Any other option removes the icon and the listener.
        when (navigation) {
            NavigationOption.BACK -> {
                setNavigationIcon(R.drawable.ic_back)
                setNavigationOnClickListener {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
            NavigationOption.CLOSE -> {
                setNavigationIcon(R.drawable.ic_close)
                setNavigationOnClickListener {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
            else -> {
                setNavigationIcon(null)
                setNavigationOnClickListener(null)
            }
        }
    }

    protected fun Toolbar.withActions(
        @MenuRes actionMenuRes: Int,
        handler: MenuItem.() -> Boolean = { false },
    ) {
        // Clearing first makes repeated calls replace the menu items instead of adding to them.
        menu.clear()
        inflateMenu(actionMenuRes)
        // The handler's return value reports whether the click was consumed; the default consumes
        // nothing.
        setOnMenuItemClickListener {
            handler(it)
        }
    }

}
