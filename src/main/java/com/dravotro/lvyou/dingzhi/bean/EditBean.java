/*
 * Holds a data string and an image string read from a server answer, with getters only.
 */
package com.dravotro.lvyou.dingzhi.bean;

public class EditBean {
    private String data;
    private String image;

    public String getData() {
        return data;
    }

    public String getImage() {
        return image;
    }
}
