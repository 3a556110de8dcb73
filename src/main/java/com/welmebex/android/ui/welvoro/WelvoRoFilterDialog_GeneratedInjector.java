/*
 * Declares the one method that injects dependencies into a WelvoRoFilterDialog.
 */
package com.welmebex.android.ui.welvoro;

public interface WelvoRoFilterDialog_GeneratedInjector {
  void injectWelvoRoFilterDialog(WelvoRoFilterDialog welvoRoFilterDialog);
}
