/*
 * Declares an empty adapter class with no fields, methods or behavior.
 */
package com.norviria.app.adapters;

public class MyLoopingPagerAdapter {

}
