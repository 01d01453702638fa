/*
 * Declares the field ids for data binding; _all is the id 0.
 */
package com.alvaria.fariedapp;

public class BR {
  public static final int _all = 0;
}
