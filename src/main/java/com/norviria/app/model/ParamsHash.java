/*
 * Declares a package-private class that has no members.
 */
package com.norviria.app.model;

class ParamsHash {
}
