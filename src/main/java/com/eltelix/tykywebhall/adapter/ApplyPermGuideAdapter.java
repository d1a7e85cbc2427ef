/*
 * Binds each guide section to its row and forwards taps to the presenter, which owns the open
 * state and knows the section positions. A row reads its open flag to choose the arrow and whether
 * the content block shows, and a tap on the title goes to clickTitleLayout with the row's
 * position. The share button shows only on the section at POSITION_SQCL. The dynamic area is
 * filled by the presenter with windows or forms, or is emptied.
 */
package com.eltelix.tykywebhall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.eltelix.tykywebhall.R;
import com.eltelix.tykywebhall.bean.ApplyPermGuideItemBean;
import com.eltelix.tykywebhall.mvp.zhengwu.chooseitems.applypermguide.ApplyPermGuideContract;
import com.eltelix.tykywebhall.mvp.zhengwu.chooseitems.applypermguide.ApplyPermGuidePresenter;

import java.util.List;

import net.melsanor.appbaselibrary.base.BindingViewHolder;
import net.melsanor.appbaselibrary.base.RecyclerView.BaseRecyclerAdapter;

/**
 * 办事指南的各栏：标题一行点击展开或收起；展开后显示内容，表格与办事窗口由 presenter 填入。
 */
public class ApplyPermGuideAdapter extends BaseRecyclerAdapter<ApplyPermGuideItemBean> {

    private final ApplyPermGuideContract.Presenter presenter;

    public ApplyPermGuideAdapter(Context context, RecyclerView recyclerView, ApplyPermGuideContract.Presenter presenter,
                                 int layoutResId, List<ApplyPermGuideItemBean> data) {
        super(context, recyclerView, layoutResId, data);
        this.presenter = presenter;
    }

    @Override
    protected void convert(final BindingViewHolder helper, ApplyPermGuideItemBean item) {
        boolean open = item.isHasMenueOpen();
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_content, item.getContent())
                .setImageResource(R.id.iv_arrow, open ? R.drawable.arrows_open : R.drawable.tj_arrows);
        helper.getView(R.id.ll_content).setVisibility(open ? View.VISIBLE : View.GONE);
        // The position is read when the tap happens, not when the row is bound, so a row that has
        // moved reports where it is now.
        helper.getView(R.id.rl_title).setOnClickListener(v -> presenter.clickTitleLayout(helper.getAdapterPosition()));

        View gongxiang = helper.getView(R.id.tv_gongxiang);
        gongxiang.setVisibility(helper.getAdapterPosition() == ApplyPermGuidePresenter.POSITION_SQCL ? View.VISIBLE : View.GONE);
        gongxiang.setOnClickListener(v -> presenter.clickGongxiangButton());

        LinearLayout dynamicLayout = helper.getView(R.id.ll_dynamic);
        // Windows come first: a section with a window list shows it even at POSITION_FORMS. Only a
        // section without one, at that position, hands its content text to showForms.
        if (item.getWindows() != null) {
            presenter.showWindows(item.getWindows(), dynamicLayout);
        } else if (helper.getAdapterPosition() == ApplyPermGuidePresenter.POSITION_FORMS) {
            presenter.showForms(item.getContent(), dynamicLayout);
        } else {
            // Rows are recycled, so a row that needs neither windows nor forms must drop the views
            // added for an earlier item.
            dynamicLayout.removeAllViews();
        }
    }
}
