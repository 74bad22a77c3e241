package com.zalnemex.stu.module.order.orderlist.addrate;

/**
 * One dish on the rating screen: its id and name.
 */
public class GoodsBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
