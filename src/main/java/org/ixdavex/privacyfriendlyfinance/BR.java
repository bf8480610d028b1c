/*
 * Integer ids for the bindable property names used in the binding layouts, numbered 0 to 16 with
 * _all at 0; DataBinderMapperImpl's InnerBrLookup maps each same number back to its name, so the
 * two lists must stay in step.
 */
package org.ixdavex.privacyfriendlyfinance;

public class BR {
  public static final int _all = 0;

  public static final int accountIndex = 1;

  public static final int amountColor = 2;

  public static final int amountString = 3;

  public static final int budget = 4;

  public static final int categoryIndex = 5;

  public static final int color = 6;

  public static final int dateString = 7;

  public static final int endSet = 8;

  public static final int endString = 9;

  public static final int expense = 10;

  public static final int interval = 11;

  public static final int name = 12;

  public static final int negativeLabel = 13;

  public static final int positiveLabel = 14;

  public static final int viewModel = 15;

  public static final int weekly = 16;
}
