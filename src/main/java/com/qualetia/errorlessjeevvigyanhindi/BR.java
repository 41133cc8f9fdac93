/*
 * Holds binding variable ids; only _all, value 0, is defined.
 */
package com.qualetia.errorlessjeevvigyanhindi;

public class BR {
  public static final int _all = 0;
}
