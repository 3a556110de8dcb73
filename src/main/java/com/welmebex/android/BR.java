package com.welmebex.android;

/**
 * The app's data-binding ids, which the data-binding compiler generates beside R: the bindings
 * read only _all (a change of the whole object).
 */
public class BR {
  public static final int _all = 0;
}
