/*
 * Declares an empty public class with no fields or methods.
 */
package com.alvaria.fariedapp;

public class DataBindingTriggerClass {
}
