/*
 * Declares an empty public class with no fields or methods.
 */
package com.renbero.bean;

public class Test {}
