/*
 * Base for older fragments that builds its dependency component lazily and injects on attach. Once
 * the view exists it wires the view model: the error relay subscription, the error handler and the
 * view callback. It unwinds that wiring when the view is destroyed, and forwards start, resume and
 * stop through Lifecycle. Subscriptions live in one CompositeDisposable that is cleared, not
 * disposed, in onDestroyView, so it can be reused when the view is recreated.
 */
package com.ralmetra.android.ui.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.ralmetra.android.R
import com.ralmetra.android.analytics.Tracker
import com.ralmetra.android.core.Result
import com.ralmetra.android.dagger.Components
import com.ralmetra.android.dagger.components.FragmentComponent
import com.ralmetra.android.navigator.app.Fragments
import com.ralmetra.android.ui.support.Support
import io.reactivex.disposables.CompositeDisposable

abstract class LegacyBaseFragment :
    Fragment,
    ViewModeled,
    NetworkFailureHandler {

    /**
     * Cache for component; filled on first access.
     */
    private var componentField: FragmentComponent? = null

    @JvmField
    protected val subscriptions = CompositeDisposable()

    /**
     * Built from this fragment on first read and reused afterwards. If the lookup returns null,
     * requireNotNull throws and the cache stays null, so the next read tries again.
     */
    protected val component: FragmentComponent
        get() {
            if (componentField == null) {
                componentField = Components.from(this)
            }
            return requireNotNull(componentField)
        }

    abstract override val viewModel: LegacyBaseViewModel?

    constructor()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    protected abstract fun inject(component: FragmentComponent)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach, so injected members are ready before onCreate and before the
        // view is created.
        inject(component)
    }

    public override fun onStart() {
        super.onStart()

        Lifecycle.start(viewModel)
    }

    public override fun onStop() {
        // The view model is stopped before the superclass stop, mirroring onStart.
        Lifecycle.stop(viewModel)

        super.onStop()
    }

    override fun displayErrorFor(throwable: Throwable) {
        Fragments.displayErrorFor(this, throwable)
    }

    override fun displayErrorFor(failure: Result.Failure<*>) {
        Fragments.displayErrorFor(this, failure)
    }

    override fun displayErrorForString(string: String) {
        Fragments.displayErrorForString(this, string)
    }

    fun logout() {
        Fragments.logoutFrom(this)
    }

    private val tracker: Tracker
        get() = component.tracker()

    /**
     * Each tracking helper delegates to the Tracker taken from the component, which is looked up
     * on every call.
     */
    fun mixpanelTrack(key: String) = tracker.trackEvent(key)

    fun mixpanelStartTimeTrack(key: String) = tracker.trackStartTime(key)

    fun setMixpanelUser(id: String) = tracker.identifyUser(id)

    fun setMixpanelUserProperty(key: String, value: String) = tracker.updateUserProperty(key, value)

    /**
     * Hook for subclasses; by default, error actions emitted on the view model's relay are
     * ignored.
     */
    protected open fun onNextError(errorAction: LegacyBaseViewModel.ErrorAction) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With a null view model, none of this wiring happens.
        viewModel?.run {
            subscriptions.add(
                onErrorTriggered.subscribe { errorAction -> onNextError(errorAction) },
            )

            // Set here and cleared in onDestroyView, so errors are routed to this fragment only
            // while its view exists.
            networkFailureHandler = this@LegacyBaseFragment
            // Gives the view model this fragment as its ViewModeled; the view model drops it again
            // in onViewDestroyed.
            onViewCreated(this@LegacyBaseFragment)
        }
    }

    protected open fun setupToolbar(view: View) {
        // The toolbar is looked up in the given view; the casts below throw if the host activity
        // is absent or is not an AppCompatActivity.
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)

        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Needed so that onOptionsItemSelected receives the up-arrow click handled below.
        setHasOptionsMenu(true)
    }

    protected open fun setupToolbarNoBack(view: View) {
        // Unlike setupToolbar, this shows no up arrow and does not enable the options menu.
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)

        (activity as AppCompatActivity).setSupportActionBar(toolbar)
    }

    override fun onResume() {
        super.onResume()

        Lifecycle.resumeView(viewModel)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Order of teardown: the handler is cleared first. The view model's onViewDestroyed then
        // drops its ViewModeled and clears its disposables. Last, the fragment's subscriptions are
        // cleared, which ends the onErrorTriggered subscription.
        viewModel?.networkFailureHandler = null

        Lifecycle.destroyView(viewModel)
        subscriptions.clear()
    }

    override fun goToActivity(activityClass: Class<*>, extras: Bundle?) {
        // Without a context, as when the fragment is detached, the navigation is silently skipped.
        context?.let {
            val intent = Intent(it, activityClass)
            extras?.let { extras -> intent.putExtras(extras) }
            startActivity(intent)
        }
    }

    override fun goToActivityForResult(activityClass: Class<*>, requestCode: Int, extras: Bundle?) {
        context?.let {
            val intent = Intent(it, activityClass)
            extras?.let { extras -> intent.putExtras(extras) }
            startActivityForResult(intent, requestCode)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow enabled in setupToolbar acts as back; any other item goes to super.
        if (item.itemId == android.R.id.home) {
            activity?.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    protected fun goToSupport() {
        // requireContext throws if the fragment is not attached.
        val context = requireContext()
        context.startActivity(Support.intentForSupportForm(context))
    }

    fun closeKeyboard() {
        // The focused view supplies the window token; without a context, nothing happens.
        val view = activity?.currentFocus
        context?.let {
            // only when some view has focus:
            if (view != null) {
                val manager = it.getSystemService(
                    Context.INPUT_METHOD_SERVICE,
                ) as InputMethodManager

                // hide the keyboard
                manager.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }
}
