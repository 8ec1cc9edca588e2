package com.norviria.app.model;

/**
 * Same shape as Banner3, for the rectangle ad slot.
 */
public class Rectangle3 extends Banner3 {
}
