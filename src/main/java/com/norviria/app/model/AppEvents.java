package com.norviria.app.model;

/**
 * Held by the screens as a field only.
 */
public class AppEvents {
}
