package models.serializable

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer

/**
 * Supplies the serializer for [LazySerializableModel]: its three kinds of data, each written with
 * its own serializer and told apart by its serial name.
 */
object SerializerFactory : Function0<Any> {
    /**
     * Builds a new serializer on each call and returns it typed only as Any.
     */
    @OptIn(InternalSerializationApi::class)
    override fun invoke(): Any = SealedClassSerializer(
        "com.welmebex.android.models.serializable.LazySerializableModel",
        LazySerializableModel::class,
        arrayOf(AveragesStats::class, GlobalMonthlyReturns::class, GlobalPortfolioData::class),
        arrayOf(AveragesStatsSerializer, GlobalMonthlyReturnsSerializer, GlobalPortfolioDataSerializer)
    )
}
