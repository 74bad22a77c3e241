/*
 * Holds one string, passed to the constructor and returned by getMsg.
 */
package com.zalnemex.stu.bean;

public class StateEvent {
    private String state;
    private String locationName;
    private boolean hasWrite;

    /**
     * The argument is stored in the state field, which is what getMsg returns.
     */
    public StateEvent(String msg) {
        this.state = msg;
    }

    public String getMsg() {
        return state;
    }
}
