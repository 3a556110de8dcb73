/*
 * Declares the method Hilt's component implements to inject a MyPerformanceFrag's members.
 */
package com.welmebex.android.ui.myperformance;

public interface MyPerformanceFrag_GeneratedInjector {
  void injectMyPerformanceFrag(MyPerformanceFrag myPerformanceFrag);
}
