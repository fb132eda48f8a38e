package com.brarefen.marinesciencepopularization.entity;

import java.io.Serializable;

/**
 * One news item (table NEWS_ENTITY). content is a JSON array of {"type": 1 image URL or 0 text,
 * "ct": the URL or the text}; title_img may be empty.
 */
public class NewsEntity implements Serializable {
    private Long id;
    private String title;
    private String title_img;
    private String content;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle_img() {
        return title_img;
    }

    public void setTitle_img(String title_img) {
        this.title_img = title_img;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
