/*
 * Gives each data-binding variable name a fixed int id, so that setVariable and
 * notifyPropertyChanged can name a variable without a string. The ids run from 0 to 22 in
 * alphabetical order. They must match the names that DataBinderMapperImpl's InnerBrLookup returns
 * for them.
 */
package com.callenia.stockcheck;

public class BR {
  /**
   * In androidx data binding, id 0 means that every property changed.
   */
  public static final int _all = 0;

  public static final int advanceAnim = 1;

  public static final int bottomLabel = 2;

  public static final int dataModel = 3;

  public static final int date = 4;

  public static final int followed = 5;

  public static final int handle = 6;

  public static final int handler = 7;

  public static final int indicatorType = 8;

  public static final int isPortrait = 9;

  public static final int leftLabel = 10;

  public static final int link = 11;

  public static final int message = 12;

  public static final int name = 13;

  public static final int paramsValue = 14;

  public static final int progress = 15;

  public static final int ratio = 16;

  public static final int rightLabel = 17;

  public static final int rigthType = 18;

  public static final int showIndicatorMenu = 19;

  public static final int showTopSpace = 20;

  public static final int title = 21;

  public static final int viewModel = 22;
}
