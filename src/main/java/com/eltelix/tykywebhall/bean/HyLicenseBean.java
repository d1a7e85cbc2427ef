/*
 * Leaf row of the industry licence list: getItemType returns the adapter's TYPE_ZZ, the
 * counterpart to TYPE_HY on the industry row.
 */
package com.eltelix.tykywebhall.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.eltelix.tykywebhall.adapter.HyLicenseAdapter;

/**
 * 行业下的一个证照
 */
public class HyLicenseBean implements MultiItemEntity {
    private String LICENSENAME;

    public String getLICENSENAME() {
        return LICENSENAME;
    }

    @Override
    public int getItemType() {
        return HyLicenseAdapter.TYPE_ZZ;
    }
}
