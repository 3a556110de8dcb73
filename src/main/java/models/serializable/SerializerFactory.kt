package models.serializable

import kotlinx.serialization.PolymorphicSerializer

/**
 * Supplies the polymorphic serializer for [LazySerializableModel].
 */
object SerializerFactory : Function0<Any> {
    /**
     * Builds a new polymorphic serializer on each call and returns it typed only as Any.
     */
    override fun invoke(): Any = PolymorphicSerializer(LazySerializableModel::class)
}
