package com.ixlelor;

/**
 * This class is solely used to trigger Data Binding compiler to kick in.
 */

public class DataBindingTriggerClass {
}
