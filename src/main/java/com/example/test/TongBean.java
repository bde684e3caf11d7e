/*
 * Holds a single package-private name field, with no methods.
 */
package com.example.test;

public class TongBean {
	String name;
}
