/*
 * Declares a public class with no fields or methods.
 */
package com.norviria.app.model;

public class PlayListDataitemResponse {
}
