package com.welmebex.android.network.responses.financials

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.reflect.KClass
import kotlin.reflect.full.findAnnotation
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.javaType

/**
 * The JSON adapter of a financial statement (the class Moshi's code generation makes for a
 * @JsonClass(generateAdapter = true) statement): each constructor parameter is read from its @Json
 * name with the adapter of its type (Long or Double numbers), an absent key stays null, unknown
 * keys are skipped; writing puts every field under its @Json name.
 */
open class StatementJsonAdapter<T : Any>(moshi: Moshi, private val type: KClass<T>) : JsonAdapter<T>() {

    private val constructor = type.primaryConstructor!!

    private val names = constructor.parameters.map { it.findAnnotation<Json>()?.name ?: it.name!! }

    private val options = JsonReader.Options.of(*names.toTypedArray())

    private val adapters: List<JsonAdapter<Any?>> =
        constructor.parameters.map { moshi.adapter<Any?>(it.type.javaType, emptySet(), it.name) }

    private val properties = constructor.parameters.map { p -> type.memberProperties.first { it.name == p.name } }

    override fun fromJson(reader: JsonReader): T {
        val values = arrayOfNulls<Any?>(names.size)
        reader.beginObject()
        while (reader.hasNext()) {
            when (val index = reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                else -> values[index] = adapters[index].fromJson(reader)
            }
        }
        reader.endObject()
        return constructor.callBy(constructor.parameters.withIndex().associate { (i, p) -> p to values[i] })
    }

    override fun toJson(writer: JsonWriter, value: T?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        properties.forEachIndexed { i, property ->
            writer.name(names[i])
            adapters[i].toJson(writer, property.get(value))
        }
        writer.endObject()
    }

    override fun toString(): String = "StatementJsonAdapter(${type.simpleName})"
}
