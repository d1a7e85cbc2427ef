/*
 * Keeps the card-number field and queryBean.CARDNO equal in both directions. A new bean, a
 * whole-bean notification or a CARDNO notification sets a dirty bit, and executeBindings then
 * copies CARDNO into etCardno. Typing in etCardno fires the inverse listener, which writes the
 * text into the current bean. The text watcher carrying that listener is attached on the
 * full-invalidation pass that the constructor starts.
 */
package com.eltelix.tykywebhall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltelix.tykywebhall.R;
import com.eltelix.tykywebhall.bean.CardProgressQuerySendBean;

/**
 * Binds activity_card_progress_query. etCardno's text is two-way bound to queryBean.CARDNO.
 */
public class ActivityCardProgressQueryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 0 and 1 hold the tagged root and etCardno.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_query, 2);
    }
    @NonNull
    public final EditText etCardno;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvQuery;
    /**
     * Reads mQueryBean at each change, so it always writes to the bean set most recently; with no
     * bean, the typed text stays only in the view.
     */
    private InverseBindingListener etCardnoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of queryBean.CARDNO: writes the edited text back into the bean
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etCardno);
            CardProgressQuerySendBean queryBean = mQueryBean;
            if (queryBean != null) {
                queryBean.setCARDNO(callbackArg_0);
            }
        }
    };
    @Nullable
    private CardProgressQuerySendBean mQueryBean;
    /**
     * Bit 0x1 tracks queryBean, 0x2 its CARDNO (property 30) and 0x4 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ActivityCardProgressQueryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, 0, holds queryBean.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.etCardno = ((EditText) bindings[1]);
        this.etCardno.setTag(null);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        // tvQuery is found by id in the third slot, so its tag is left as it is.
        this.tvQuery = ((TextView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full invalidation is 0x4, and every mask in executeBindings covers it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 121 is the only id this layout accepts; any other id returns false.
        if (121 == variableId) {
            setQueryBean((CardProgressQuerySendBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setQueryBean(@Nullable CardProgressQuerySendBean QueryBean) {
        // Registers for the new bean's notifications in slot 0 and drops those of the previous
        // bean.
        updateRegistration(0, QueryBean);
        this.mQueryBean = QueryBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Nullable
    public CardProgressQuerySendBean getQueryBean() {
        return mQueryBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQueryBean((CardProgressQuerySendBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeQueryBean(CardProgressQuerySendBean QueryBean, int fieldId) {
        // Ids 0 and 30 lead to the same refresh, since mask 0x7 in executeBindings covers bits 0x1
        // and 0x2 alike. Any other property id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 30) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock lets a change made during the update
            // set new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardProgressQuerySendBean queryBean = mQueryBean;
        String queryBeanCARDNO = null;

        // 0x7 covers all three bits, so any recorded change rereads CARDNO. A null bean gives
        // null, which empties the field.
        if ((dirtyFlags & 0x7L) != 0) {

            if (queryBean != null) {
                // read queryBean.CARDNO
                queryBeanCARDNO = queryBean.getCARDNO();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText skips a text equal to the current one, so writing
            // back a value the user has just typed does not rewrite the field.
            TextViewBindingAdapter.setText(this.etCardno, queryBeanCARDNO);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The watcher depends on no variable, so it is attached only on full invalidation.
            TextViewBindingAdapter.setTextWatcher(this.etCardno, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCardnoandroidTextAttrChanged);
        }
    }
    @NonNull
    public static ActivityCardProgressQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCardProgressQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding from its root.
        return DataBindingUtil.<ActivityCardProgressQueryBinding>inflate(inflater, com.eltelix.tykywebhall.R.layout.activity_card_progress_query, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCardProgressQueryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCardProgressQueryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's and throws with the tag it found.
        if (!"layout/activity_card_progress_query_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCardProgressQueryBinding(bindingComponent, view);
    }
}
