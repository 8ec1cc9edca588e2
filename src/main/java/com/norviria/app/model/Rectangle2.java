package com.norviria.app.model;

/**
 * Same shape as Banner2, for the rectangle ad slot.
 */
public class Rectangle2 extends Banner2 {
}
