/*
 * Declares an empty public class with no fields or methods.
 */
package org.ixdavex.privacyfriendlyfinance;

public class DataBindingTriggerClass {
}
