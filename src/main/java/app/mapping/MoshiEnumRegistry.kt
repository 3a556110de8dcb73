/*
 * Registers an EnumJsonAdapter for an enum class on a Moshi builder, wrapped with nullSafe so that
 * JSON null reads and writes as null, and returns the builder for chaining.
 */
package app.mapping

import com.squareup.moshi.Moshi
import com.welmebex.android.entities.IValueEnum
import kotlin.reflect.KClass

abstract class MoshiEnumRegistry {

    companion object {
        fun addEnumAdapter(b: Moshi.Builder, clazz: KClass<*>, fallback: IValueEnum?): Moshi.Builder =
            b.add(
                clazz.java,
                EnumJsonAdapter.create(clazz.java, fallback).nullSafe()
            )
    }
}
