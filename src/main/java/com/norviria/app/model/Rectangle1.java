package com.norviria.app.model;

/**
 * Same shape as Banner1, for the rectangle ad slot.
 */
public class Rectangle1 extends Banner1 {
}
