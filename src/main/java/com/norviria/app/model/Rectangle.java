package com.norviria.app.model;

/**
 * Same shape as Banner, for the rectangle ad slot.
 */
public class Rectangle extends Banner {
}
