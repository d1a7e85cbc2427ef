/*
 * Fills one progress-log row from a Log bean: node name, handling time and opinion texts. setLog
 * registers the bean as observed field 0, so its whole-bean change events come back through
 * onFieldChange, set bit 0x1 and request a rebind. executeBindings then rereads all three getters.
 * position, totalCount and presenter only set their own bits and notify; no mask in
 * executeBindings includes those bits, and their setters request no rebind.
 */
package com.eltelix.tykywebhall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltelix.tykywebhall.R;
import com.eltelix.tykywebhall.bean.Log;
import com.eltelix.tykywebhall.mvp.zhengwu.chooseitems.serviceitems.searchschedule.SearchScheduleContract;

/**
 * Binds item_search_schedule, one progress node: log fills NODENAME, the handling time and the
 * opinion. position, totalCount and presenter are held for the row.
 */
public class ItemSearchScheduleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // imgNext has only an id, so it takes slot 4 after the root and the three tagged text
        // views.
        sViewsWithIds.put(R.id.imgNext, 4);
    }
    @NonNull
    public final TextView NODENAME;
    @NonNull
    public final ImageView imgNext;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @Nullable
    private Log mLog;
    @Nullable
    private Integer mPosition;
    @Nullable
    private Integer mTotalCount;
    @Nullable
    private SearchScheduleContract.Presenter mPresenter;
    /**
     * Bits: 0x1 log, 0x2 position, 0x4 totalCount, 0x8 presenter, 0x10 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ItemSearchScheduleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field, slot 0, for the Log bean.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.NODENAME = ((TextView) bindings[1]);
        this.NODENAME.setTag(null);
        this.imgNext = ((ImageView) bindings[4]);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView2 = ((TextView) bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView3 = ((TextView) bindings[3]);
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 passes the 0x11 mask, so the first pass writes all three texts.
            mDirtyFlags = 0x10L;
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
        // Routes ids to setters, and unknown ids return false. 117 is the same id
        // FragmentCodeLoginBinding routes to its own setPresenter.
        if (95 == variableId) {
            setLog((Log) variable);
        } else if (114 == variableId) {
            setPosition((Integer) variable);
        } else if (137 == variableId) {
            setTotalCount((Integer) variable);
        } else if (117 == variableId) {
            setPresenter((SearchScheduleContract.Presenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLog(@Nullable Log Log) {
        // Registering before storing makes later changes of this Log arrive at onFieldChange in
        // slot 0.
        updateRegistration(0, Log);
        this.mLog = Log;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }


    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 is in no mask of executeBindings, and no rebind is requested, so the row's views
        // stay as they are.
        notifyPropertyChanged(114);
    }


    public void setTotalCount(@Nullable Integer TotalCount) {
        this.mTotalCount = TotalCount;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Like position, 0x4 only records the change and notifies listeners.
        notifyPropertyChanged(137);
    }


    public void setPresenter(@Nullable SearchScheduleContract.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Bit 0x8 is not read by executeBindings either.
        notifyPropertyChanged(117);
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the log, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeLog((Log) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLog(Log Log, int fieldId) {
        // Only the whole-bean id 0 is handled. A change reported for a single property returns
        // false and leaves the texts as they are.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so bits set during this pass are kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // log
        Log log = mLog;
        // log.NODENAME
        java.lang.String logNODENAME = null;
        // log.HANDLETIME
        java.lang.String logHANDLETIME = null;
        // log.OPINION
        java.lang.String logOPINION = null;

        // Example: after setLog the flags hold 0x1, and 0x1 & 0x11 is nonzero, so all three
        // getters run. After only setPosition the flags hold 0x2, 0x2 & 0x11 is 0, and nothing is
        // read.
        if ((dirtyFlags & 0x11L) != 0) {

            // A null log clears the three texts.
            if (log != null) {
                // read log.NODENAME
                logNODENAME = log.getNODENAME();
                // read log.HANDLETIME
                logHANDLETIME = log.getHANDLETIME();
                // read log.OPINION
                logOPINION = log.getOPINION();
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The three texts are written together, so any log change rewrites every text.
            TextViewBindingAdapter.setText(this.NODENAME, logNODENAME);
            TextViewBindingAdapter.setText(this.mboundView2, logHANDLETIME);
            TextViewBindingAdapter.setText(this.mboundView3, logOPINION);
        }
    }
    @NonNull
    public static ItemSearchScheduleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's name is accepted; otherwise a RuntimeException
        // names the tag found.
        if (!"layout/item_search_schedule_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchScheduleBinding(bindingComponent, view);
    }
}
