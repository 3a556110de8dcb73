/*
 * Holds a pair of banner image URLs, one for light and one for dark, as a value. Two banners are
 * equal only when both URLs match, and the hash combines both in that order.
 */
package app.billing.plan

class RemoteBanner(
    val imageUrlLight: String,
    val imageUrlDark: String,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoteBanner) return false

        if (imageUrlLight != other.imageUrlLight) return false
        if (imageUrlDark != other.imageUrlDark) return false

        return true
    }

    override fun hashCode(): Int {
        var result = imageUrlLight.hashCode()
        result = 31 * result + imageUrlDark.hashCode()
        return result
    }

    override fun toString(): String {
        return "RemoteBanner(imageUrlLight=$imageUrlLight, imageUrlDark=$imageUrlDark)"
    }
}
