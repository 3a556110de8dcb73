/*
 * Copies a registry's four lists into new mutable ArrayLists when constructed. Entries added later
 * through addFetcher or addMapper go only into these copies, each as a pair tagged with its type,
 * and leave the source lists unchanged.
 */
package app.imageloader

import app.net.RequestHandler
import com.google.firebase.messaging.SurveyKitSlots
import mapping.Mapper

class RegistryEntries(registry: SurveyKitSlots) {
    val interceptors: ArrayList<Any?> = ArrayList(registry.b as List<*>)
    val mappers: ArrayList<Pair<Mapper, Class<*>>> = ArrayList(registry.c_2 as List<Pair<Mapper, Class<*>>>)
    val fetchers: ArrayList<Pair<RequestHandler, Class<*>>> = ArrayList(registry.d as List<Pair<RequestHandler, Class<*>>>)
    val decoders: ArrayList<Any?> = ArrayList(registry.e as List<*>)

    fun addFetcher(fetcher: RequestHandler, type: Class<*>) {
        fetchers.add(fetcher to type)
    }

    fun addMapper(mapper: Mapper, type: Class<*>) {
        mappers.add(mapper to type)
    }
}
