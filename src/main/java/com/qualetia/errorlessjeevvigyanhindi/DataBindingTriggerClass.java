/*
 * Declares an empty public class with no fields or methods.
 */
package com.qualetia.errorlessjeevvigyanhindi;

public class DataBindingTriggerClass {
}
