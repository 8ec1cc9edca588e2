/*
 * Empty class with no fields or methods; an instance carries only its type.
 */
package com.norviria.app.model;

public class ScrollEvent {
}
