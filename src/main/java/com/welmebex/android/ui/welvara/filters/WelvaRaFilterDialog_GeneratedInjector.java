/*
 * Declares the one method that injects dependencies into a WelvaRaFilterDialog.
 */
package com.welmebex.android.ui.welvara.filters;

public interface WelvaRaFilterDialog_GeneratedInjector {
  void injectWelvaRaFilterDialog(WelvaRaFilterDialog welvaRaFilterDialog);
}
