/*
 * Process-wide selected chapter and card positions; SmartUtils.getKey reads the card one.
 */
package com.qualetia.errorlessjeevvigyanhindi.Application;

public class globalVariables {

    public static int selectedChapterPos;
    public static int selectedCardPos;
}
