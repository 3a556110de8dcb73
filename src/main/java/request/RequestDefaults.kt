package request

/**
 * The cache policy an image request starts from, as ImageLoaderConfig hands it to the loader:
 * DEFAULT reads and writes the memory and disk caches.
 */
enum class RequestDefaults {
    DEFAULT
}
