/*
 * Holds two shared annotation instances, built from the enhanced nullability and mutability names,
 * as static fields for Java callers.
 */
package app.renlatia

import annotations.SimpleAnnotation
import javaload.AnnotationNames

object QualifierAnnotations {
    @JvmField
    val enhancedNullabilityAnnotation = SimpleAnnotation(AnnotationNames.ENHANCED_NULLABILITY_ANNOTATION)

    @JvmField
    val enhancedMutabilityAnnotation = SimpleAnnotation(AnnotationNames.ENHANCED_MUTABILITY_ANNOTATION)
}
