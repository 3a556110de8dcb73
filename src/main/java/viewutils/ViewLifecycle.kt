package viewutils

import androidx.fragment.app.Fragment

/** Runs [block] only while the fragment has its view (between onCreateView and onDestroyView). */
fun Fragment.onViewLifecycle(block: () -> Unit) {
    if (view != null) block()
}
