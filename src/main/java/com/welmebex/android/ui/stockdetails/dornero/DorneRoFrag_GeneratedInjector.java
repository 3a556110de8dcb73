/*
 * Declares the one call through which a DorneRoFrag has its injected fields filled.
 */
package com.welmebex.android.ui.stockdetails.dornero;

public interface DorneRoFrag_GeneratedInjector {
  void injectDorneRoFrag(DorneRoFrag dorneRoFrag);
}
