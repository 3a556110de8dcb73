/*
 * Declares the method through which Hilt fills the dependencies of a SignupFragment.
 */
package com.welmebex.android.ui.profile;

public interface SignupFragment_GeneratedInjector {
  void injectSignupFragment(SignupFragment signupFragment);
}
