package net.melsanor.appbaselibrary.base;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.eltelix.tykywebhall.R;

/**
 * A row holder that also carries the row's data binding, which the adapter keeps in the row
 * view's tag.
 */
public class BindingViewHolder extends BaseViewHolder {

    public BindingViewHolder(View view) {
        super(view);
    }

    /**
     * The row's binding, or null for a row layout without one.
     */
    public ViewDataBinding getBinding() {
        return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
    }
}
