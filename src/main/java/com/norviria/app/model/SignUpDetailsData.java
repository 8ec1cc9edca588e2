package com.norviria.app.model;

/**
 * The "SignUpData" payload; the app reads none of its members.
 */
public class SignUpDetailsData {
}
