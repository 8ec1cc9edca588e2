package com.norviria.app.model;

/**
 * The "SocialLoginRequest" payload; the app reads none of its members.
 */
public class SocialLoginUserData {
}
