package com.norviria.app.model;

/**
 * Held by SignUpData; the app reads none of its members.
 */
public class SignUpDetailsData {
}
