package com.norviria.app.model;

/**
 * The "ZingLoggedInResponse" payload; the app reads none of its members.
 */
public class ZingLoginData {
}
