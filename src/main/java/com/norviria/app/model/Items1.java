package com.norviria.app.model;

/**
 * Items of a star's page.
 */
public class Items1 {
}
