/*
 * Wraps MyPerformanceFragBinding.bind as a one-argument function object, so a View can be turned
 * into that binding wherever a (View) -> binding function is expected; one shared instance is kept
 * in the companion.
 */
package app.myperformance

import android.view.View
import com.welmebex.android.databinding.MyPerformanceFragBinding
import kotlin.jvm.internal.FunctionReferenceImpl

class PerformanceBindingFactory : FunctionReferenceImpl(
    1,
    MyPerformanceFragBinding::class.java,
    "bind",
    "bind(Landroid/view/View;)Lcom/welmebex/android/databinding/MyPerformanceFragBinding;",
    0
), Function1<View, MyPerformanceFragBinding> {

    override fun invoke(p0: View): MyPerformanceFragBinding = MyPerformanceFragBinding.bind(p0)

    companion object {
        @JvmField
        val instance = PerformanceBindingFactory()
    }
}
