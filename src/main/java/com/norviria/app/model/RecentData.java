package com.norviria.app.model;

/**
 * Recent searches of the user.
 */
public class RecentData {
}
