package com.welmebex.android.ui.selriro.cyrato;

/**
 * Entry point the injection graph uses to fill a CyraToProfileFragment's fields.
 */
public interface CyraToProfileFragment_GeneratedInjector {
  void injectCyraToProfileFragment(CyraToProfileFragment cyraToProfileFragment);
}
