/*
 * Mutable data holder for a name and a boolean haoping flag, read and written through getters and
 * setters. toString prints both fields inside braces.
 */
package com.zalnemex.stu.module.order.orderlist.myrate.bean;

public class AppraiseBean {
    private boolean haoping;
    private String name;

    @Override
    public String toString() {
        return "AppraiseBean{" +
                "haoping=" + haoping +
                ", name='" + name + '\'' +
                '}';
    }

    public boolean isHaoping() {
        return haoping;
    }

    public void setHaoping(boolean haoping) {
        this.haoping = haoping;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
