/*
 * Interface with one method that takes a MainTabBaseFrag for member injection.
 */
package com.welmebex.android.ui.main;

public interface MainTabBaseFrag_GeneratedInjector {
  void injectMainTabBaseFrag(MainTabBaseFrag mainTabBaseFrag);
}
