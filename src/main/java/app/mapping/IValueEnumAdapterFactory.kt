package app.mapping

import com.welmebex.android.entities.IValueEnum
import op.i_2
import op.j_2
import op.u0_2
import v7.ChartFillDrawableProvider
import java.lang.reflect.Type

class IValueEnumAdapterFactory : i_2() {

    override fun c(type: Type, annotations: Array<Annotation>, retrofit: u0_2): j_2<*, String>? {
        val isEnum = (type is Class<*> && type.isEnum)
        val clazz = (type as? Class<*>)
        // Only directly declared interfaces are checked, and by simple name, so a same-named
        // interface from another package also matches.
        val isIEnum = clazz?.interfaces?.any {
            it.simpleName == IValueEnum::class.simpleName
        } ?: false

        return if (isIEnum) {
            ChartFillDrawableProvider(26)
        } else {
            null
        }
    }
}
