/*
 * Interface with one method that takes an IdeasFragment for member injection.
 */
package com.welmebex.android.ui.ideas;

public interface IdeasFragment_GeneratedInjector {
  void injectIdeasFragment(IdeasFragment ideasFragment);
}
