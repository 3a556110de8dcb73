/*
 * Declares the method through which Hilt fills the dependencies of a LoginFragment.
 */
package com.welmebex.android.ui.profile;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
