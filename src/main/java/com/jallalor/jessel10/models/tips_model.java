/*
 * Holds one tip's title and content, set once in the constructor and read through getters; neither
 * is checked, so either may be null.
 */
package com.jallalor.jessel10.models;

import java.io.Serializable;

//a tip: Serializable, since the list is handed to ReadTips in a Bundle
public class tips_model implements Serializable {
    private String title;
    private String content;

    public tips_model(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
