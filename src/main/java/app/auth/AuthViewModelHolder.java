/*
 * Wraps a single AuthViewModel reference in an immutable holder.
 */
package app.auth;

import com.welmebex.android.ui.profile.AuthViewModel;

public final class AuthViewModelHolder {
    public final AuthViewModel viewModel;
    public AuthViewModelHolder(AuthViewModel viewModel) { this.viewModel = viewModel; }
}
