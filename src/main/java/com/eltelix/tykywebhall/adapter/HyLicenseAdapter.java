/*
 * Shows a two-level expandable list of HyClassifyBean group rows with HyLicenseBean child rows,
 * using the multi-item adapter's expand and collapse support. The constructor maps each view type
 * to its layout, and convert picks the matching binding branch from the holder's view type.
 * Tapping a group row opens or closes its children in place. Tapping a child row opens
 * ServiceItemsListActivity for that license name. Child rows work out their place inside their
 * group from adapter positions, so the first and last child of an open group get the line and
 * rounded-corner styling that completes the group's card.
 */
package com.eltelix.tykywebhall.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.eltelix.tykywebhall.R;
import com.eltelix.tykywebhall.bean.HyClassifyBean;
import com.eltelix.tykywebhall.bean.HyLicenseBean;
import com.eltelix.tykywebhall.constants.AppKey;
import com.eltelix.tykywebhall.mvp.zhengwu.chooseitems.serviceitemslist.ServiceItemsListActivity;

import java.util.List;

//报建名称适配器
public class HyLicenseAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View-type keys; each must equal the value an item reports from getItemType, or the row gets
     * no layout and the cast in convert fails.
     */
    public static final int TYPE_HY = 0;
    public static final int TYPE_ZZ = 1;

    public HyLicenseAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_HY, R.layout.item_hylicense_hy);
        addItemType(TYPE_ZZ, R.layout.item_hylicense_zz);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_HY:
                // The cast relies on every item reporting TYPE_HY being a HyClassifyBean.
                final HyClassifyBean classifyBean = (HyClassifyBean) item;
                helper.setText(R.id.tv_name,classifyBean.getHYNAME());
                // An open group takes the open arrow and a top-rounded background so its children
                // below can finish the card; a closed group uses the full shape.
                helper.setImageResource(R.id.iv_arrow, classifyBean.isExpanded() ? R.drawable.arrows_open : R.drawable.tj_arrows);
                helper.setBackgroundRes(R.id.rl_item_container, classifyBean.isExpanded()?  R.drawable.bg_corner_top_white:R.drawable.bg_shape);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, not bind time, because opening or
                        // closing other groups shifts this row's index after it was bound.
                        int pos = helper.getAdapterPosition();
                        if (classifyBean.isExpanded()) {
                            collapse(pos);
                            // Only the arrow is swapped here; this listener does not touch the
                            // background set during binding.
                            helper.setImageResource(R.id.iv_arrow,R.drawable.tj_arrows);
                        } else {
                            expand(pos);
                            helper.setImageResource(R.id.iv_arrow,R.drawable.arrows_open);
                        }
                    }
                });
                break;
            case TYPE_ZZ:
                final HyLicenseBean licenseBean = (HyLicenseBean) item;
                helper.setText(R.id.tv_name,licenseBean.getLICENSENAME());
                View lineView = helper.getView(R.id.line);
                int parentPos= getParentPosition(item);
                int pos = helper.getAdapterPosition();
                // Offset of this child below its group row: with the group at position 3 and this
                // child at 5, the offset is 2, and the child directly under the group gets 1.
                int position = pos-parentPos;
                lineView.setVisibility(position==0 ? View.GONE : View.VISIBLE);
                // The top line shows only on the child with offset 1.
                helper.setVisible(R.id.line_top, position==1);
                // The last child gets bottom-rounded corners: a group at 3 with four children at 4
                // to 7 gives the child at 7 an offset of 4, equal to the sub-item count.
                helper.setBackgroundRes(R.id.ll_item_container, position==((HyClassifyBean) mData.get(parentPos)).getSubItems().size()? R.drawable.bg_corner_bottom_white:R.color.white);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(mContext, ServiceItemsListActivity.class);
                        // The license name goes under KEY_LICENSE, together with AppKey.flag set
                        // to 10 and a title under AppKey.name.
                        intent.putExtra("KEY_LICENSE", licenseBean.getLICENSENAME());
                        intent.putExtra(AppKey.flag, 10);
                        intent.putExtra(AppKey.name,"服务导航");
                        mContext.startActivity(intent);
                    }
                });
                break;
        }
    }
}
