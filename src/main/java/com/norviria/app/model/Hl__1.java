package com.norviria.app.model;

/**
 * Same shape as Hl, kept as its own type for Sd.
 */
public class Hl__1 extends Hl {
}
