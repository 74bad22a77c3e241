/*
 * Stand-in for ConvenientBanner (com.bigkoo.convenientbanner): makes page holders.
 */
package com.bigkoo.convenientbanner.holder;

/**
 * Returns a new holder for each page the banner creates.
 */
public interface CBViewHolderCreator<H extends Holder<?>> {

    H createHolder();
}
