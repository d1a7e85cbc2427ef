/*
 * One industry row in an expandable multi-type list: as an AbstractExpandableItem of HyLicenseBean
 * it can hold licence child rows, and getItemType returns TYPE_HY so the adapter tells it apart
 * from them.
 */
package com.eltelix.tykywebhall.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.eltelix.tykywebhall.adapter.HyLicenseAdapter;

import java.util.List;

/**
 * 行业分类：一个行业及其证照，列表中可展开
 */
public class HyClassifyBean extends AbstractExpandableItem<HyLicenseBean> implements MultiItemEntity {
    private String HYNAME;
    /**
     * This class does not add LICENSELIST entries as sub-items itself.
     */
    private List<HyLicenseBean> LICENSELIST;

    public String getHYNAME() {
        return HYNAME;
    }

    public List<HyLicenseBean> getLICENSELIST() {
        return LICENSELIST;
    }

    @Override
    public int getItemType() {
        return HyLicenseAdapter.TYPE_HY;
    }
}
