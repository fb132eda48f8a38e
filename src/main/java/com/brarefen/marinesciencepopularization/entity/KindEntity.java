package com.brarefen.marinesciencepopularization.entity;

import java.io.Serializable;

/**
 * One entry of the sea-life guide (table KIND_ENTITY): a type such as 珊瑚, the tag of the creature
 * or topic it belongs to, and its title, image and text.
 */
public class KindEntity implements Serializable {
    private Long id;
    private String type;
    private String tag;
    private String title;
    private String img;
    private String text;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
