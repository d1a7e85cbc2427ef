package com.bigkoo.convenientbanner.listener;

/**
 * Stand-in for the image banner library's OnItemClickListener (not served by any registry): told
 * which banner page was tapped.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
