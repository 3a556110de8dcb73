/*
 * Implements ResourceAccess by passing each lookup straight to the given Android Context, for ids,
 * strings, drawables and colors.
 */
package app.filters

import android.content.Context
import android.graphics.drawable.Drawable
import resources.ResourceAccess

class AndroidResources(private val context: Context) : ResourceAccess {
    /**
     * Searches only the "color" resources of the app's own package; getIdentifier returns 0 when
     * no resource has that name.
     */
    override fun getResourceId(id: String): Int {
        return context.resources.getIdentifier(
            id, "color", context.packageName
        )
    }

    override fun getString(id: Int): String {
        return context.getString(id)
    }

    override fun getDrawable(id: Int): Drawable? {
        return context.getDrawable(id)
    }

    override fun getFormattedString(id: Int, vararg format: Any?): String {
        return context.getString(id, *format)
    }

    override fun getColor(id: Int): Int {
        return context.getColor(id)
    }
}
