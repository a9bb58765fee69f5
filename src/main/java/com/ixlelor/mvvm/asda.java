/*
 * Declares an empty public class with no fields or methods.
 */
package com.ixlelor.mvvm;

public class asda {
}
