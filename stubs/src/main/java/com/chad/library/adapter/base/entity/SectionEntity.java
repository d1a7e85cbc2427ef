package com.chad.library.adapter.base.entity;

/**
 * Stand-in for the RecyclerView adapter helper library's SectionEntity (not served by any
 * registry): an item of a section list, either a section header with its title or an item row
 * holding {@code t}.
 */
public abstract class SectionEntity<T> {

    public boolean isHeader;
    public T t;
    public String header;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    public SectionEntity(T t) {
        this.isHeader = false;
        this.t = t;
    }
}
