/*
 * Keeps the apply-permission guide screen in step with four variables: the permission's name and
 * the guide's time limit fill two text views, fromFlag shows or hides the button row, and the
 * presenter receives the three button clicks. Setters and bean notifications set bits in
 * mDirtyFlags, and all but setPresenter lead to a rebind. executeBindings later takes and clears
 * those bits and touches only the views whose bits are set. Click listeners are attached on the
 * full-invalidation pass that the constructor starts, and each click uses the presenter held at
 * that moment.
 */
package com.eltelix.tykywebhall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltelix.tykywebhall.R;
import com.eltelix.tykywebhall.bean.GuideBean;
import com.eltelix.tykywebhall.bean.Permission;
import com.eltelix.tykywebhall.mvp.zhengwu.chooseitems.applypermguide.ApplyPermGuideContract;

/**
 * Binds activity_apply_perm_guide. permission names the item, guideBean gives its time limit,
 * fromFlag 0 shows the bottom buttons, which call presenter.checkOrderOnline(), checkApplyOnline()
 * and checkNeedAsk().
 */
public class ActivityApplyPermGuideBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The recycler view has an id but no binding expression, so it is found by id and takes
        // the last of the 8 slots, after slots 0 to 6 for the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    @NonNull
    public final Button applyOnline;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    public final Button needAsk;
    @NonNull
    public final Button orderOnline;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * One listener per button, created once in the constructor with source ids 1 to 3 and kept for
     * the life of the binding.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private Permission mPermission;
    @Nullable
    private GuideBean mGuideBean;
    @Nullable
    private Integer mFromFlag;
    @Nullable
    private ApplyPermGuideContract.Presenter mPresenter;
    /**
     * Bits: 0x1 permission, 0x2 guideBean, 0x4 fromFlag, 0x8 presenter, 0x10 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ActivityApplyPermGuideBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots: permission registers in slot 0 and guideBean in
        // slot 1, which onFieldChange switches on.
        super(bindingComponent, root, 2);
        // Collects the layout's views into an array of 8: indexes 0 to 6 come from the tags the
        // layout carries, and index 7 comes from the id table above.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // Tagged views have their lookup tags cleared once mapped; recyclerView, found by id,
        // keeps its tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = ((TextView) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView2 = ((TextView) bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView3 = ((LinearLayout) bindings[3]);
        this.mboundView3.setTag(null);
        this.orderOnline = ((Button) bindings[4]);
        this.orderOnline.setTag(null);
        this.applyOnline = ((Button) bindings[5]);
        this.applyOnline.setTag(null);
        this.needAsk = ((Button) bindings[6]);
        this.needAsk.setTag(null);
        this.recyclerView = ((RecyclerView) bindings[7]);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(1);
        mCallback2 = new OnClickListener(2);
        mCallback3 = new OnClickListener(3);
        // Sets the full-invalidation bit, so the first executeBindings fills every view and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any single bits. 0x10 alone is enough because
            // every mask in executeBindings includes it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flags, and true again after
            // any setter or bean change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id maps to one setter; an unknown id returns false and leaves the binding
        // unchanged.
        if (77 == variableId) {
            setPermission((Permission) variable);
        } else if (33 == variableId) {
            setGuideBean((GuideBean) variable);
        } else if (32 == variableId) {
            setFromFlag((Integer) variable);
        } else if (82 == variableId) {
            setPresenter((ApplyPermGuideContract.Presenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPermission(@Nullable Permission Permission) {
        // Moves the change listener from the old permission to the new one in slot 0, so its later
        // notifications reach onFieldChange; null just drops the old registration.
        updateRegistration(0, Permission);
        this.mPermission = Permission;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    public void setGuideBean(@Nullable GuideBean GuideBean) {
        updateRegistration(1, GuideBean);
        this.mGuideBean = GuideBean;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public void setFromFlag(@Nullable Integer FromFlag) {
        this.mFromFlag = FromFlag;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    public void setPresenter(@Nullable ApplyPermGuideContract.Presenter Presenter) {
        // Has no registration and no rebind because no view shows the presenter; it is only read
        // when a button is clicked.
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(82);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true marks the change as
        // relevant so the base class schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePermission((Permission) object, fieldId);
            case 1 :
                return onChangeGuideBean((GuideBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangePermission(Permission Permission, int fieldId) {
        // Only a whole-object notification, field id 0, marks the name for refresh; a notification
        // for any single property returns false and changes nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGuideBean(GuideBean GuideBean, int fieldId) {
        if (fieldId == 0) {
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
            // Copying and zeroing under the lock means a setter that runs during the view updates
            // sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // permission
        Permission permission = mPermission;
        // permission.PERMNAME
        java.lang.String permissionPERMNAME = null;
        // guideBean
        GuideBean guideBean = mGuideBean;
        // guideBean.LIMITDAYS
        java.lang.String guideBeanLIMITDAYS = null;
        // fromFlag
        Integer fromFlag = mFromFlag;
        // fromFlag == 0 ? View.VISIBLE : View.GONE
        int fromFlagInt0ViewVISIBLEViewGONE = 0;

        // 0x11 is the permission bit or the full-invalidation bit. For example, after only
        // setGuideBean the flags are 0x2, so this block and the visibility block are skipped and
        // only mboundView2 is written.
        if ((dirtyFlags & 0x11L) != 0) {

            // A null permission leaves the name null, which empties mboundView1.
            if (permission != null) {
                // read permission.PERMNAME
                permissionPERMNAME = permission.getPERMNAME();
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            if (guideBean != null) {
                // read guideBean.LIMITDAYS
                guideBeanLIMITDAYS = guideBean.getLIMITDAYS();
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // read safeUnbox(fromFlag) == 0 ? View.VISIBLE : View.GONE
            fromFlagInt0ViewVISIBLEViewGONE = ((safeUnbox(fromFlag) == 0) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, permissionPERMNAME);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, guideBeanLIMITDAYS);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView3.setVisibility(fromFlagInt0ViewVISIBLEViewGONE);
        }
        // The listeners depend on no variable, so they are set only on the full-invalidation pass.
        if ((dirtyFlags & 0x10L) != 0) {

            this.orderOnline.setOnClickListener(mCallback1);
            this.applyOnline.setOnClickListener(mCallback2);
            this.needAsk.setOnClickListener(mCallback3);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ApplyPermGuideContract.Presenter presenter = mPresenter;
        // presenter != null
        if (presenter == null) {
            return;
        }
        // Source ids follow the constructor: 1 is orderOnline, 2 is applyOnline and 3 is needAsk.
        // With no presenter set, the return above drops the click.
        switch(sourceId) {
            case 1: {
                presenter.checkOrderOnline();
                break;
            }
            case 2: {
                presenter.checkApplyOnline();
                break;
            }
            case 3: {
                presenter.checkNeedAsk();
                break;
            }
        }
    }

    /**
     * The layout's click lambdas, told apart by source id.
     */
    private final class OnClickListener implements View.OnClickListener {
        /**
         * Selects which of the three presenter calls this listener triggers.
         */
        private final int mSourceId;

        OnClickListener(int sourceId) {
            mSourceId = sourceId;
        }

        @Override
        public void onClick(View callbackArg_0) {
            _internalCallbackOnClick(mSourceId, callbackArg_0);
        }
    }

    @NonNull
    public static ActivityApplyPermGuideBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other tag throws, and the message includes
        // the tag that was found.
        if (!"layout/activity_apply_perm_guide_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityApplyPermGuideBinding(bindingComponent, view);
    }
}
