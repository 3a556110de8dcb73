/*
 * Declares the method Hilt's component implements to inject a MyPerformanceFilterDialog's members.
 */
package com.welmebex.android.ui.myperformance;

public interface MyPerformanceFilterDialog_GeneratedInjector {
  void injectMyPerformanceFilterDialog(MyPerformanceFilterDialog myPerformanceFilterDialog);
}
