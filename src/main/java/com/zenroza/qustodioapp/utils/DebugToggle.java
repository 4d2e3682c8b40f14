/*
 * Offers a static debug switch whose call stores nothing and returns at once.
 */
package com.zenroza.qustodioapp.utils;

public class DebugToggle {
		public static void setDebugEnabled(boolean isEnabled){
		}
}
