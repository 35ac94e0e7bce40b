/*
 * Gives each bindable property name a fixed integer id, from 0 for _all up to 14; the binder
 * mapper below turns only ids 0, 1, 2 and 8 back into names.
 */
package com.base;

public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int categoryName = 2;

  public static final int episodeNum = 3;

  public static final int isFavorite = 4;

  public static final int isHide = 5;

  public static final int isHistorySelected = 6;

  public static final int isSelected = 7;

  public static final int itemData = 8;

  public static final int listViewModel = 9;

  public static final int mViewModel = 10;

  public static final int myListener = 11;

  public static final int name = 12;

  public static final int showBottomMargin = 13;

  public static final int viewModel = 14;
}
