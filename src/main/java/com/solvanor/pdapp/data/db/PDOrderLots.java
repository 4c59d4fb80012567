/*
 * Declares an empty class with no fields or methods.
 */
package com.solvanor.pdapp.data.db;

public class PDOrderLots {

}
