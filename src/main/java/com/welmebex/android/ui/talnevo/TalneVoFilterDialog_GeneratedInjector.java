/*
 * Declares the one method that injects dependencies into a TalneVoFilterDialog.
 */
package com.welmebex.android.ui.talnevo;

public interface TalneVoFilterDialog_GeneratedInjector {
  void injectTalneVoFilterDialog(TalneVoFilterDialog talneVoFilterDialog);
}
