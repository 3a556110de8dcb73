/*
 * Serves several unrelated roles chosen at construction: a growable int buffer, a compiled GL
 * texture program, a window-insets listener for several view types, and a failure listener. The
 * (value, mode) constructor picks the listener branch, while the kind constructors allocate a
 * 128-slot array or build the shader program. The companion functions work through the shared
 * AppSession.
 */
package app.support

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Rect
import android.opengl.GLES20.GL_FRAGMENT_SHADER
import android.opengl.GLES20.GL_VERTEX_SHADER
import android.opengl.GLES20.glAttachShader
import android.opengl.GLES20.glCompileShader
import android.opengl.GLES20.glCreateProgram
import android.opengl.GLES20.glCreateShader
import android.opengl.GLES20.glLinkProgram
import android.opengl.GLES20.glShaderSource
import android.view.View
import androidx.core.util.ObjectsCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.navigation.NavigationView
import config.ConfigHolder
import d5.k_2
import d5.l_2
import n7.f
import n7.g_2
import p5.x_2
import platform.ActivityUtils
import session.AppSession
import injection.GraphHolder
import java.util.concurrent.ConcurrentLinkedQueue

// mode selects the role of this instance; it also serves as the element count
// for append/toIntArray and as the GL program id after the shader setup.
class MultiPurposeHandler: OnApplyWindowInsetsListener, OnFailureListener{

	var mode = 0
	var value: Any? = null

	constructor(value: Any?, mode: Int) {
		this.mode = mode
		this.value = value
	}

	/**
	 * Kind 1 allocates IntArray(128), kind 2 LongArray(128), and any other kind builds the GL
	 * program, storing its id in mode.
	 */
	constructor(kind: Int) {
		initByKind(kind)
	}

	constructor(kind: Int, unused: Int) {
		initBySize(kind)
	}

	/**
	 * Requires value to be an IntArray; when full it grows by 128, e.g. size 128 with mode 128
	 * becomes size 256, then n lands at index 128 and mode becomes 129.
	 */
	fun append(n: Int) {
		if (mode >= (value as IntArray).size) {
			val nd = IntArray((value as IntArray).size + 128)
			System.arraycopy((value as IntArray), 0, nd, 0, (value as IntArray).size)
			value = nd
		}
		(value as IntArray)[mode++] = n
	}

	/**
	 * Returns a copy of the first mode entries, so later appends do not change it.
	 */
	fun toIntArray(): IntArray {
		val ret = IntArray(mode)
		System.arraycopy((value as IntArray), 0, ret, 0, mode)
		return ret
	}

	override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
		when (mode) {
			0 -> {
				val ca = value as AppBarLayout
				// Insets are kept only when the view fits system windows, and layout is requested
				// only when the kept value changes; this branch returns insets unconsumed.
				val systemInsets = if (ViewCompat.getFitsSystemWindows(ca)) insets else null
				if (!ObjectsCompat.equals(ca.g, systemInsets)) {
					ca.g = systemInsets
					// Drawing stays off unless ca.v is set and topInset is positive.
					ca.setWillNotDraw(!(ca.v != null && ca.topInset > 0))
					ca.requestLayout()
				}
			}
			1 -> {
				val ca = value as CollapsingToolbarLayout
				val systemInsets = if (ViewCompat.getFitsSystemWindows(ca)) insets else null
				if (!ObjectsCompat.equals(ca.I, systemInsets)) {
					ca.I = systemInsets
					ca.requestLayout()
				}
				return insets.consumeSystemWindowInsets()
			}
			2 -> {
				val bs = value as l_2
				if (bs.h != null)
					// The previous bs.h is removed before a new one replaces it, and the contains
					// check keeps bs.a.W free of duplicates.
					bs.a.W.remove(bs.h)
				if (insets != null) {
					bs.h = k_2(bs.d, insets)
					bs.h!!.e(bs.window)
					val callbacks = bs.a.W
					if (!callbacks.contains(bs.h))
						callbacks.add(bs.h!!)
				}
			}
			3 -> {
				val nav = value as x_2
				if (nav.b == null) {
					nav.b = Rect()
				}
				nav.b?.set(insets.systemWindowInsetLeft, insets.systemWindowInsetTop, insets.systemWindowInsetRight, insets.systemWindowInsetBottom)
				val presenter = (nav as NavigationView).i
				if (presenter.H != insets.systemWindowInsetTop) {
					presenter.H = insets.systemWindowInsetTop
					// Top padding is only recomputed when the top inset changes; e.g. a top inset
					// of 24 gives padding 24 only when presenter.b has no children and presenter.y
					// is true, otherwise 0.
					val top = if (presenter.b.childCount == 0 && presenter.y) presenter.H else 0
					presenter.a.let { it.setPadding(0, top, 0, it.paddingBottom) }
				}
				presenter.a.let { it.setPadding(0, it.paddingTop, 0, insets.systemWindowInsetBottom) }
				ViewCompat.dispatchApplyWindowInsets(presenter.b, insets)
				nav.setWillNotDraw(!insets.hasSystemWindowInsets() || nav.a == null)
				ViewCompat.postInvalidateOnAnimation(nav)
				return insets.consumeSystemWindowInsets()
			}
			else -> {
				val b = value as x5.l_2
				// Only bottom, left and right insets are copied before b.e() is called; the top
				// inset is ignored here.
				b.m = insets.systemWindowInsetBottom
				b.n = insets.systemWindowInsetLeft
				b.o = insets.systemWindowInsetRight
				b.e()
			}
		}
		return insets
	}

	override fun onFailure(ex: Exception) {
		when (mode) {
			0 -> (value as jn.k_2<*>).resumeWith(Result.failure(ex))
			1 -> (value as jn.k_2<*>).p(ex)
			else -> {
				// Only e7.k_2 failures reschedule; other exceptions are dropped. Example: b of 120
				// becomes 240, a is set to now plus 240000 ms, and d is posted on c after 240000
				// ms.
				if (ex is e7.k_2) {
					val logger = g_2.e
					logger.e("Failure to refresh token; scheduling refresh after failure")
					with((value as f).b) {
						// doubles the retry interval up to 960 s; any other value restarts at 30 s
						b =
							when (b) {
								30L -> 60L
								60L -> 120L
								120L -> 240L
								240L -> 480L
								480L -> 960L
								960L -> 960L
								else -> 30L
							}
						a = System.currentTimeMillis() + b * 1000
						logger.e("Scheduling refresh for $a")
						c.postDelayed(d, b * 1000)
					}
				}
			}
		}
	}

	private fun initByKind(kind: Int) {
		when (kind) {
			1 -> initBySize(1)
			2 -> initBySize(2)
			else -> {
				value = IntArray(1)
				// GLES calls need a current GL context on this thread; the vertex shader maps
				// aPosition through uScreen and passes aTexPos on for sampling uTexture.
				val f = glCreateShader(GL_VERTEX_SHADER)
				glShaderSource(f,"uniform mat4 uScreen;\n" +
						"attribute vec2 aPosition;\n" +
						"attribute vec2 aTexPos;\n" +
						"varying vec2 vTexPos;\n" +
						"void main() {\n" +
						"  vTexPos = aTexPos;\n" +
						"  gl_Position = uScreen * vec4(aPosition.xy, 0.0, 1.0);\n" +
						"}")
				glCompileShader(f)
				val v = glCreateShader(GL_FRAGMENT_SHADER)
				glShaderSource(v,"precision mediump float;\n" +
						"uniform sampler2D uTexture;\n" +
						"varying vec2 vTexPos;\n" +
						"void main(void)\n" +
						"{\n" +
						"  gl_FragColor = texture2D(uTexture, vTexPos);\n" +
						"}")
				glCompileShader(v)
				mode = glCreateProgram()
				glAttachShader(mode, f)
				glAttachShader(mode, v)
				glLinkProgram(mode)
			}
		}
	}

	private fun initBySize(kind: Int) {
		when (kind) {
			2 -> value = LongArray(128)
			else -> value = IntArray(128)
		}
	}

	companion object {

		@JvmStatic
		fun recordScreenshot(bitmap: Bitmap) {
				AppSession.instance = AppSession.instance ?: AppSession(GraphHolder.getSingleton(), ConfigHolder.getDefault())
				// Creates the shared session on first use, then queues an immutable copy so later
				// changes to the source bitmap do not reach the cache.
				AppSession.instance!!.recorder.cache.add(bitmap.copy(bitmap.config, false))
				AppSession.instance = AppSession.instance ?: AppSession(GraphHolder.getSingleton(), ConfigHolder.getDefault())
				(AppSession.instance!!.recorder.cache.queue as ConcurrentLinkedQueue<*>).size
		}

		@JvmStatic
		fun updateOrientation() {
			val graph = GraphHolder.current()
			// Assumes the current activity is an Activity; the cast fails otherwise.
			val orientation = (ActivityUtils.currentActivity() as Activity).resources.configuration.orientation
			val state = graph.orientationState
			// Acts only on a real change while unlocked: records event 10 and resets index to 0
			// and lastIndex to -1.
			if (state.orientation != orientation && !state.locked) {
				state.orientation = orientation
				AppSession.instance = AppSession.instance ?: AppSession(GraphHolder.getSingleton(), ConfigHolder.getDefault())
				AppSession.instance!!.events().record(10, 0.0f, 0.0f)
				state.index = 0
				state.lastIndex = -1
			}
		}
	}
}
