package com.norviria.app.model;

/**
 * Held by ZingLoggedInResponse; the app reads none of its members.
 */
public class ZingLoginData {
}
