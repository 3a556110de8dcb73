/*
 * Declares the method through which Hilt fills the dependencies of a ContactUsFragment.
 */
package com.welmebex.android.ui.profile;

public interface ContactUsFragment_GeneratedInjector {
  void injectContactUsFragment(ContactUsFragment contactUsFragment);
}
