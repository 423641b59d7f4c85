/*
 * Declares AdManager as an empty class, so its instances carry no state.
 */
package com.valvatec.sdk;

public class AdManager {
}
