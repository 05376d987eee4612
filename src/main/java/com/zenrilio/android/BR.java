/*
 * Integer ids for bindable variable names; setVariable compares against them and
 * notifyPropertyChanged sends them, with _all as 0.
 */
package com.zenrilio.android;

public class BR {
  public static final int _all = 0;

  public static final int delivery = 1;

  public static final int listener = 2;

  public static final int payload = 3;

  public static final int photo = 4;

  public static final int viewModel = 5;
}
