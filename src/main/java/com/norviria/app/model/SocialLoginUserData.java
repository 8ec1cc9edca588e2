package com.norviria.app.model;

/**
 * Held by SocialLoginRequest; the app reads none of its members.
 */
public class SocialLoginUserData {
}
