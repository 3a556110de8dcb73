/*
 * Entry point the Hilt component implements to inject WarningsDialogFragment's fields.
 */
package com.welmebex.android.ui.portfolio;

public interface WarningsDialogFragment_GeneratedInjector {
    void injectWarningsDialogFragment(WarningsDialogFragment warningsDialogFragment);
}
