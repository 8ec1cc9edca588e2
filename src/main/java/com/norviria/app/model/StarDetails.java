package com.norviria.app.model;

/**
 * Held by StarCast; the app reads none of its members.
 */
public class StarDetails {
}
