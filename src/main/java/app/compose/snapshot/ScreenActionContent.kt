/*
 * Holds a screen position and a content string, compared by value over all three fields, so equal
 * instances also hash equally.
 */
package app.compose.snapshot

class ScreenActionContent(val x: Int, val y: Int, val content: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScreenActionContent) return false

        if (x != other.x) return false
        if (y != other.y) return false
        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds fields with multiplier 31: x=1, y=2 gives 33, then 33*31 plus the content hash.
        var result = x
        result = 31 * result + y
        result = 31 * result + content.hashCode()
        return result
    }

    override fun toString(): String {
        return "ScreenActionContentCrossPlatform(x=$x, y=$y, content=$content)"
    }

}
