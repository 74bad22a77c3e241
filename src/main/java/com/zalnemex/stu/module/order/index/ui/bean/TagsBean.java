package com.zalnemex.stu.module.order.index.ui.bean;

/**
 * One row of a tag pop-up list: its id, the text shown, a short tag and whether it is checked
 * (1) or not (0).
 */
public class TagsBean {
    private int id;
    private String name;
    private String tag;
    private int checked;

    public TagsBean(int id, String name, String tag, int checked) {
        this.id = id;
        this.name = name;
        this.tag = tag;
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public int getChecked() {
        return checked;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }
}
