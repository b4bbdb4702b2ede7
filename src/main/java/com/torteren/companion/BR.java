/*
 * Integer IDs for the data binding variables; DataBinderMapperImpl's InnerBrLookup turns each one
 * back into its name.
 */
package com.torteren.companion;

public class BR {
  public static final int _all = 0;

  public static final int device = 1;

  public static final int fileEntity = 2;

  public static final int isSelected = 3;

  public static final int onClickListener = 4;
}
