/*
 * Forwards a success result to a target chosen by constructor: kind 0 resumes it with
 * Result.success, kind 1 calls it as a function with the result.
 */
package app.support

import com.google.android.gms.tasks.OnSuccessListener
import com.welmebex.android.ui.main.AppUpdateInfoHandler
import jn.k_2
import jn.l_2

class CallbackAdapter<T> : OnSuccessListener<T>{

	val kind: Int
	val target: Any?

	constructor(c: l_2<*>) {
		kind = 0
		target = c
	}

	constructor(func: AppUpdateInfoHandler) {
		kind = 1
		target = func
	}

	override fun onSuccess(result: T) {
		when (kind) {
			0 -> (target as k_2<T>).resumeWith(Result.success(result))
			else -> (target as (T) -> Unit).invoke(result)
		}
	}
}
