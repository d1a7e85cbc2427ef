/*
 * Immutable wrapper around one search term, set in the constructor.
 */
package com.eltelix.tykywebhall.bean;

/**
 * 搜索热词
 */
public class SearchTagBean {
    private String element;

    public SearchTagBean(String element) {
        this.element = element;
    }

    public String getElement() {
        return element;
    }
}
