/*
 * Builds a fragment's view binding on first read once the view exists, then caches it. Before
 * binding, it registers lifecycleObserver on the view lifecycle. ViewCleanupRunnable with kind 0
 * clears binding, so the next read rebuilds it. A read with no view returns null instead of
 * throwing.
 */
package com.welmebex.android.ui

import android.util.Log
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBindingDelegate(
    val binder: (View) -> ViewBinding
) : ReadOnlyProperty<Fragment, ViewBinding?> {
    /**
     * Stays null until the first successful read and again after cleanup.
     */
    var binding: ViewBinding? = null
    var fragmentName: String = "N/A"

    val tag = this::class.simpleName ?: "Unspecified"
    val lifecycleObserver =
        FragmentViewBindingProperty.BindingLifecycleObserver(this)

    override fun getValue(thisRef: Fragment, property: KProperty<*>): ViewBinding? {
        thisRef::class.simpleName?.let { fragmentName = it }
        return binding ?: try {
            binding = thisRef.requireView().let {
                thisRef.viewLifecycleOwner.lifecycle.addObserver(lifecycleObserver)
                binder(it)
            }

            binding?.let {
                if (it is ViewDataBinding) {
                    it.lifecycleOwner = thisRef.viewLifecycleOwner
                }
                it
            }

        } catch (e: IllegalStateException) {
            // requireView throws IllegalStateException when there is no view. binding then stays
            // null, so the next read tries again.
            Log.w(tag, "getValue: trying to access view after view destruction", e)
            null
        }
    }
}
