/*
 * Wraps one of two actions behind an untyped function, with the constructor arguments cast to
 * whatever types the mode needs.
 */
package garmeno

import androidx.recyclerview.widget.ConcatAdapter
import callbacks.SubmitListCallback
import descriptors.TypeClassifier
import resolve.ClassIdResolver

// mode 0 submits a list to the ratings adapter; any other mode resolves a class id for a type refiner
internal class ListSubmitAction(
  private val target: Any?,
  private val fragment: Any?,
  private val concatAdapter: Any?,
  private val hiddenAdapter: Any?,
  private val mode: Int
) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    when (mode) {
      0 -> {
        val list = p1 as List<Any?>
        val adapter = target as ExpertRatingsAdapter
        // The callback receives the fragment, the submitted list and both adapters, so it can act
        // once the ratings adapter has applied the list.
        adapter.submitList(
          list,
          SubmitListCallback(
            fragment as GarmeNoFragment,
            list,
            concatAdapter as ConcatAdapter,
            hiddenAdapter as RatingsLockHeaderAdapter,
            2
          )
        )
        return Unit
      }
      else -> {
        // Either way this branch returns null. A class id found for the classifier only adds a
        // second cast of the refiner.
        val refiner = p1 as kotlin.reflect.jvm.internal.impl.types.checker.h_2
        val classifier = target as TypeClassifier?
        val classId = classifier?.let { ClassIdResolver.classIdOf(it) }
        if (classId != null) {
          refiner as kotlin.reflect.jvm.internal.impl.types.checker.g_2
        }
        return null
      }
    }
  }
}
