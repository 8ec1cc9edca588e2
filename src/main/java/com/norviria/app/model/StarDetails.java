package com.norviria.app.model;

/**
 * The "StarCast" payload; the app reads none of its members.
 */
public class StarDetails {
}
