/*
 * Plain bean with one address that stays null until set. The cards show their placeholder for
 * null.
 */
package com.jalnodex.dpdownload.POJO;

/**
 * One top user, shown by the address of their picture.
 */
public class User {
    private String image_url;

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }
}
