/*
 * Provides a fragment property delegate that builds a view binding on first read once the fragment
 * has a view, caches it, and clears the cache when the view lifecycle is destroyed. Reads go
 * through getValue, which registers the observer on the view lifecycle before binding, and
 * ON_DESTROY then schedules the reset on the main thread.
 */
package com.welmebex.android.ui

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBindingProperty<T : ViewBinding>(binder: (View) -> T) : ReadOnlyProperty<Fragment, T?> {

    /**
     * Observes the fragment's view lifecycle. Clearing is posted instead of done inline, so reads
     * made during the rest of the current teardown still get the cached binding.
     */
    inner class BindingLifecycleObserver : LifecycleObserver {
        private val handler = Handler(Looper.getMainLooper())
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            handler.post {
                Log.d(tag, "onDestroy: nullify viewBinding for frag $fragmentName")
                binding = null
            }
        }
    }

    private val viewBinder = binder
    private var binding: T? = null
    private val tag = this::class.simpleName ?: "Unspecified"

    private val lifecycleObserver = BindingLifecycleObserver()
    private var fragmentName = "N/A"

    /**
     * Returns null instead of throwing when no view exists, because requireView throws
     * IllegalStateException in that case.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T? {
        thisRef::class.simpleName?.let {
            fragmentName = it
        }
        val existingBinding = binding
        return if (existingBinding != null) {
            existingBinding
        } else {

            try {
                thisRef.requireView().let {
                    thisRef.viewLifecycleOwner.lifecycle.addObserver(lifecycleObserver)

                    viewBinder(it).apply {
                        binding = this
                        (this as? ViewDataBinding)?.lifecycleOwner = thisRef.viewLifecycleOwner
                    }
                }
            } catch (e: IllegalStateException) {
               Log.w(tag, "getValue: trying to access view after view destruction", e)
                null
            }
        }
    }
}
