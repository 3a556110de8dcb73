package com.welmebex.android.ui.selriro.fennofen;

/**
 * Entry point the injection graph uses to fill an FennoFenProfileFragment's fields.
 */
public interface FennoFenProfileFragment_GeneratedInjector {
  void injectFennoFenProfileFragment(
      FennoFenProfileFragment fennoFenProfileFragment);
}
