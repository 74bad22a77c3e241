package com.zalnemex.stu.base;

/**
 * Called once data has been brought up to date, to refresh what shows it.
 */
public interface MyCallback {
    void updata();
}
