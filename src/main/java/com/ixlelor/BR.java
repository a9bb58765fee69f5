/*
 * Holds the data-binding field id constant; only the catch-all id zero is defined.
 */
package com.ixlelor;

public class BR {
  public static final int _all = 0;
}
