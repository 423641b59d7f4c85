/*
 * Declares AdNetwork as an empty class, with no fields and no methods.
 */
package com.valvatec.sdk.rest;

public class AdNetwork {
}
