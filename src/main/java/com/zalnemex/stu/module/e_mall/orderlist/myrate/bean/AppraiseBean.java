/*
 * Holds one appraisal tag: a name and a flag for whether it counts as positive, with accessors and
 * a toString that prints both.
 */
package com.zalnemex.stu.module.e_mall.orderlist.myrate.bean;

public class AppraiseBean {

    /**
     * haoping : false
     * name : 口味不地道
     */

    private boolean haoping;
    private String name;

    @Override
    public String toString() {
        // The name is wrapped in quotes, so a null name prints as 'null'.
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
