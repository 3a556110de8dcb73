package com.welmebex.android;

/**
 * The data-binding variable ids that the bindings read by name, as the data-binding compiler generates them beside R:
 * _all is the field id meaning "every property changed". The other ids stand as numbers in the bindings.
 */
public class BR {
  public static final int _all = 0;
}
