/*
 * Declares an empty class with no fields, methods or behavior of its own.
 */
package com.zalnemex.stu.bean.home;

public class IndexTopinfo {
}
