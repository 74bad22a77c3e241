package com.zalnemex.stu.bean;

/**
 * Campus info read at start: the campus name and its splash image.
 */
public class LauncherBean {
    public String name;
    public String screen_img;
}
