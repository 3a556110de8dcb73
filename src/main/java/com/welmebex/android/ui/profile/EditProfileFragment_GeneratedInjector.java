/*
 * Declares the method through which Hilt fills the dependencies of an EditProfileFragment.
 */
package com.welmebex.android.ui.profile;

public interface EditProfileFragment_GeneratedInjector {
  void injectEditProfileFragment(EditProfileFragment editProfileFragment);
}
