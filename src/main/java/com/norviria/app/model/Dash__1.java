package com.norviria.app.model;

/**
 * Same shape as Dash, kept as its own type for Sd.
 */
public class Dash__1 extends Dash {
}
