package com.bigkoo.convenientbanner.holder;

/**
 * Stand-in for the image banner library's CBViewHolderCreator (not served by any registry): makes
 * a new Holder for each banner page.
 */
public interface CBViewHolderCreator<H> {
    H createHolder();
}
