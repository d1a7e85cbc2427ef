package com.eltelix.tykywebhall.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltelix.tykywebhall.R;
import com.eltelix.tykywebhall.bean.MainTabCommonEntity;
import com.eltelix.tykywebhall.bean.MainTabCommonItem;

import java.util.List;

/**
 * A grid of entries in titled sections. An entry shows its icon and name; its content view
 * (common_service_content) reports the taps. A blank entry (icon 0, no name) shows nothing.
 */
public class MainTabCommonAdapter extends BaseSectionQuickAdapter<MainTabCommonEntity, BaseViewHolder> {

    public MainTabCommonAdapter(int layoutResId, int sectionHeadResId, List<MainTabCommonEntity> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, MainTabCommonEntity item) {
        helper.setText(R.id.common_header_title, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainTabCommonEntity item) {
        MainTabCommonItem entry = item.t;
        helper.setImageResource(R.id.common_service_icon, entry.getIcon())
                .setText(R.id.common_service_name, entry.getName())
                .addOnClickListener(R.id.common_service_content);
    }
}
