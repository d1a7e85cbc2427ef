/*
 * Fills the direct-order layout's user details into three text views. The bound user's REALNAME
 * and CODE go to orderName and orderIdNum, and the mobile number from UserInfoBindingUtils goes to
 * orderPhone. The spinners, the list, the labels and the submit layout are only looked up and
 * exposed for other code to fill. setUser stores the user and sets a dirty bit, and
 * executeBindings clears the bits under the lock and refreshes just what they mark. The user is
 * not observed, so changes to its fields show only after another setUser or invalidateAll.
 */
package com.eltelix.tykywebhall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.eltelix.tykywebhall.R;

public class ActivityDirectOrderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without a binding tag are found by resource id. Each id maps to its slot in the
        // array that mapBindings returns, here slots 4 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.department_tv, 4);
        sViewsWithIds.put(R.id.order_select_department, 5);
        sViewsWithIds.put(R.id.rl_second_bumen, 6);
        sViewsWithIds.put(R.id.tv_second_bumen, 7);
        sViewsWithIds.put(R.id.order_second_items, 8);
        sViewsWithIds.put(R.id.rl_yuyue_shixiang, 9);
        sViewsWithIds.put(R.id.items_tv, 10);
        sViewsWithIds.put(R.id.order_select_items, 11);
        sViewsWithIds.put(R.id.date_tv, 12);
        sViewsWithIds.put(R.id.order_select_date, 13);
        sViewsWithIds.put(R.id.textView3, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
        sViewsWithIds.put(R.id.submit, 16);
    }
    // views
    @NonNull
    public final android.widget.TextView dateTv;
    @NonNull
    public final android.widget.TextView departmentTv;
    @NonNull
    public final android.widget.TextView itemsTv;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView orderIdNum;
    @NonNull
    public final android.widget.TextView orderName;
    @NonNull
    public final android.widget.TextView orderPhone;
    @NonNull
    public final android.widget.Spinner orderSecondItems;
    @NonNull
    public final android.widget.Spinner orderSelectDate;
    @NonNull
    public final android.widget.Spinner orderSelectDepartment;
    @NonNull
    public final android.widget.Spinner orderSelectItems;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.RelativeLayout rlSecondBumen;
    @NonNull
    public final android.widget.RelativeLayout rlYuyueShixiang;
    @NonNull
    public final android.widget.RelativeLayout submit;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    public final android.widget.TextView tvSecondBumen;
    // variables
    @Nullable
    private com.eltelix.tykywebhall.bean.User mUser;

    /**
     * Bit 0x1 is the user and 0x2 a full refresh. The initial -1 keeps hasPendingBindings true
     * until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1;
    public ActivityDirectOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed local fields: the user object is only read during binding passes, never
        // listened to.
        super(bindingComponent, root, 0);
        // Seventeen slots: 0 to 3 are the tagged root and the name, phone and id-number views, and
        // the rest come from sViewsWithIds. Only those four get their tags cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.dateTv = (android.widget.TextView) bindings[12];
        this.departmentTv = (android.widget.TextView) bindings[4];
        this.itemsTv = (android.widget.TextView) bindings[10];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderIdNum = (android.widget.TextView) bindings[3];
        this.orderIdNum.setTag(null);
        this.orderName = (android.widget.TextView) bindings[1];
        this.orderName.setTag(null);
        this.orderPhone = (android.widget.TextView) bindings[2];
        this.orderPhone.setTag(null);
        this.orderSecondItems = (android.widget.Spinner) bindings[8];
        this.orderSelectDate = (android.widget.Spinner) bindings[13];
        this.orderSelectDepartment = (android.widget.Spinner) bindings[5];
        this.orderSelectItems = (android.widget.Spinner) bindings[11];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[15];
        this.rlSecondBumen = (android.widget.RelativeLayout) bindings[6];
        this.rlYuyueShixiang = (android.widget.RelativeLayout) bindings[9];
        this.submit = (android.widget.RelativeLayout) bindings[16];
        this.textView3 = (android.widget.TextView) bindings[14];
        this.tvSecondBumen = (android.widget.TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 meets both the 0x3 and the 0x2 masks, so a full refresh rewrites the name,
                // the id number and the phone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the id that setUser reports through notifyPropertyChanged. Any other id is
        // refused with false.
        if (2 == variableId) {
            setUser((com.eltelix.tykywebhall.bean.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.eltelix.tykywebhall.bean.User User) {
        this.mUser = User;
        synchronized(this) {
            // Marking the user bit is enough to refresh name and id number on the next pass, but
            // not the phone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.eltelix.tykywebhall.bean.User getUser() {
        return mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing registered, field changes never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step keeps bits set during this pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // user
        com.eltelix.tykywebhall.bean.User user = mUser;
        // user != null
        boolean userJavaLangObjectNull = false;
        // user.CODE
        java.lang.String userCODE = null;
        // user.REALNAME
        java.lang.String userREALNAME = null;

        // Mask 0x3 means the user bit or a full refresh. After setUser the flags are 0x1: 0x1 &
        // 0x3 = 1 rewrites the name and id number, while 0x1 & 0x2 = 0 leaves the phone as it was.
        if ((dirtyFlags & 0x3L) != 0) {
            userJavaLangObjectNull = (user) != (null);
            // A null user leaves both strings null, so the name and id-number views are cleared.
            if (userJavaLangObjectNull) {
                // read user.CODE
                // read user.REALNAME
                userCODE = user.getCODE();
                userREALNAME = user.getREALNAME();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderIdNum, userCODE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderName, userREALNAME);
        }
        // The phone comes from a static helper, not from the user, and is read only on a full
        // refresh. setUser alone never updates it.
        if ((dirtyFlags & 0x2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderPhone, com.eltelix.tykywebhall.utils.UserInfoBindingUtils.getUserMobile());
        }
    }
    /**
     * Overloads without a component use DataBindingUtil's default component.
     */
    @NonNull
    public static ActivityDirectOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDirectOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityDirectOrderBinding>inflate(inflater, com.eltelix.tykywebhall.R.layout.activity_direct_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDirectOrderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDirectOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the root to bind.
        return bind(inflater.inflate(com.eltelix.tykywebhall.R.layout.activity_direct_order, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDirectOrderBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDirectOrderBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view throws before a binding is
        // built.
        if (!"layout/activity_direct_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDirectOrderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
