/*
 * Survey display settings that Moshi maps from snake_case JSON keys, with a toString that lists
 * every instance field through reflection.
 */
package com.talsano.surveys.entities

import com.squareup.moshi.Json
import java.lang.reflect.Modifier
import java.util.LinkedList

class SurveySettings {

    @Json(name = "recurring")
    var recurring: Boolean = false

    @Json(name = "recurring_period")
    var recurringPeriod = 0

    @Json(name = "display_percentage")
    var percentage: Double? = 0.0

    @Json(name = "display_not_engaged")
    var displayNotEngaged: Boolean? = false

    /**
     * Walks from this class up through every superclass so that inherited fields are listed too,
     * and skips static fields.
     */
    override fun toString(): String {
        val fieldsString = LinkedList<String?>()

        var currentClass: Class<*>? = SurveySettings::class.java
        while (currentClass != null) {
            val declaredFields = currentClass.declaredFields
                .filter { !Modifier.isStatic(it.modifiers) }

            for (declaredField in declaredFields) {
                // Required for reading private backing fields; a null value prints as null.
                declaredField.isAccessible = true
                fieldsString.add(
                    "${declaredField.name}=${
                        declaredField.get(this)
                            ?.toString()
                            ?.trim()
                    }"
                )
            }
            currentClass = currentClass.superclass
        }

        return "SurveySettings=[${fieldsString.joinToString(", ")}]"
    }
}
