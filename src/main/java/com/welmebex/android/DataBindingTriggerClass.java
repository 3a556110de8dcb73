/*
 * Declares an empty public class with no fields or methods.
 */
package com.welmebex.android;

public class DataBindingTriggerClass {

}
