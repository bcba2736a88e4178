/*
 * Lazily binds a fragment's view through the binding class's static bind(View) method, found once
 * by reflection, and caches the result until the view lifecycle that made it is destroyed. Each
 * access with nothing cached checks the view lifecycle, registers a destroy observer and binds the
 * current root view.
 */
package com.ralmetra.android.ui.core.util

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBindingDelegate<T : ViewBinding>(
    private val bindingClass: Class<T>,
    val fragment: Fragment
) : ReadOnlyProperty<Fragment, T> {

    /**
     * Resolved at construction, so a binding class without a public static bind(View) fails when
     * the delegate is created, not on first access.
     */
    private val bindMethod: Method = bindingClass.getMethod("bind", View::class.java)

    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }

        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw IllegalStateException("Cannot access view bindings. View lifecycle is ${lifecycle.currentState}!")
        }

        fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
            viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroy() {
                    // Clearing the cache makes the next access bind the fragment's new view rather
                    // than return one from a destroyed view.
                    binding = null
                }
            })
        }

        // this is a static function that has an implicit nullable argument
        @Suppress("UNCHECKED_CAST")
        return (bindMethod.invoke(null, thisRef.requireView()) as T).also { bind ->
            this.binding = bind
        }
    }
}
