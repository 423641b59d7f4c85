/*
 * Declares InterstitialListener as an empty interface, so implementers provide no methods.
 */
package com.valvatec.sdk.listener;

public interface InterstitialListener {
}
