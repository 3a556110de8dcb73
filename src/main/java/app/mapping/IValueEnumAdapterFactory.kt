/*
 * Retrofit converter factory that turns IValueEnum arguments into their integer value as text, so
 * a constant with value 3 becomes "3".
 */
package app.mapping

import com.welmebex.android.entities.IValueEnum
import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit

class IValueEnumAdapterFactory : Converter.Factory() {

    override fun stringConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<*, String>? {
        val isEnum = (type is Class<*> && type.isEnum)
        val clazz = (type as? Class<*>)
        // Only interfaces that the class declares directly are checked, and they are matched by
        // simple name.
        val isIEnum = clazz?.interfaces?.any {
            it.simpleName == IValueEnum::class.simpleName
        } ?: false

        return if (isIEnum) {
            Converter<Any, String> { (it as IValueEnum).value.toString() }
        } else {
            // Returning null lets Retrofit try the next converter factory.
            null
        }
    }
}
