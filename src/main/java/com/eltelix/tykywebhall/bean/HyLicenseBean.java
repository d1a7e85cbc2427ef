package com.eltelix.tykywebhall.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 行业下的一个证照
 */
public class HyLicenseBean implements MultiItemEntity {
    private String LICENSENAME;

    public String getLICENSENAME() {
        return LICENSENAME;
    }

    /**
     * HyLicenseAdapter.TYPE_ZZ
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
