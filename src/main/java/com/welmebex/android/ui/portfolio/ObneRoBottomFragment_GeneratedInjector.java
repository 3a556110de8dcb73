package com.welmebex.android.ui.portfolio;

/**
 * Entry point the Hilt component implements to inject fields into a ObneRoBottomFragment.
 */
public interface ObneRoBottomFragment_GeneratedInjector {
    void injectObneRoBottomFragment(ObneRoBottomFragment obneRoBottomFragment);
}
