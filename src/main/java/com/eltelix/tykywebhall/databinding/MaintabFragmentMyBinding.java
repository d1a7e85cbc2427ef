/*
 * Fills the "my" tab header from two plain variables: a User gives the title text and a flag
 * decides whether the bank card entry is visible. Neither variable is observed, so the views
 * change only when setUser or setIsBankServiceOpen is called again. Each setter sets its dirty bit
 * and requests a rebind, and executeBindings computes and applies only the values whose bits are
 * set. The other six entries are exposed as views found by id and carry no bindings.
 */
package com.eltelix.tykywebhall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltelix.tykywebhall.R;
import com.eltelix.tykywebhall.bean.User;

/**
 * Binds maintab_fragment_my. my_title shows the user's real name, or the login prompt when there
 * is no user; my_bankcard shows only while isBankServiceOpen.
 */
public class MaintabFragmentMyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Id-only views get the slots 3 to 8; 0 to 2 hold the tagged root, my_title and
        // my_bankcard.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_dothing, 3);
        sViewsWithIds.put(R.id.my_collect, 4);
        sViewsWithIds.put(R.id.my_appointment, 5);
        sViewsWithIds.put(R.id.my_evaluate, 6);
        sViewsWithIds.put(R.id.my_editpassward, 7);
        sViewsWithIds.put(R.id.my_set, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView myAppointment;
    @NonNull
    public final TextView myBankcard;
    @NonNull
    public final TextView myCollect;
    @NonNull
    public final TextView myDothing;
    @NonNull
    public final TextView myEditpassward;
    @NonNull
    public final TextView myEvaluate;
    @NonNull
    public final TextView mySet;
    @NonNull
    public final TextView myTitle;
    @Nullable
    private User mUser;
    private boolean mIsBankServiceOpen;
    /**
     * Bit 0x1 tracks user, 0x2 isBankServiceOpen and 0x4 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public MaintabFragmentMyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed fields, so changes inside a User never reach this binding and onFieldChange
        // returns false for every call.
        super(bindingComponent, root, 0);
        // Nine slots: the root, the two bound texts and six id-only entries.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.myAppointment = ((TextView) bindings[5]);
        this.myBankcard = ((TextView) bindings[2]);
        this.myBankcard.setTag(null);
        this.myCollect = ((TextView) bindings[4]);
        this.myDothing = ((TextView) bindings[3]);
        this.myEditpassward = ((TextView) bindings[7]);
        this.myEvaluate = ((TextView) bindings[6]);
        this.mySet = ((TextView) bindings[8]);
        this.myTitle = ((TextView) bindings[1]);
        this.myTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 passes both the 0x5 and the 0x6 masks, so the first pass sets the title and the
            // bank card visibility.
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
        // 148 routes to setUser and 65 to setIsBankServiceOpen, and unknown ids return false. A
        // null flag throws NullPointerException when unboxed for the boolean setter.
        if (148 == variableId) {
            setUser((User) variable);
        } else if (65 == variableId) {
            setIsBankServiceOpen((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized (this) {
            // 0x1 passes only the 0x5 mask, so only the title is recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Nullable
    public User getUser() {
        return mUser;
    }

    public void setIsBankServiceOpen(boolean IsBankServiceOpen) {
        this.mIsBankServiceOpen = IsBankServiceOpen;
        synchronized (this) {
            // 0x2 passes only the 0x6 mask, so only the bank card visibility is recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    public boolean getIsBankServiceOpen() {
        return mIsBankServiceOpen;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so a setter running during the pass keeps its bit for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User user = mUser;
        boolean isBankServiceOpen = mIsBankServiceOpen;
        // user == null ? @string/my_login : user.REALNAME
        String userJavaLangObjectNullMyTitleAndroidStringMyLoginUserREALNAME = null;
        // isBankServiceOpen ? View.VISIBLE : View.GONE
        int isBankServiceOpenViewVISIBLEViewGONE = 0;

        // Example: setUser(null) leaves 0x1, and 0x1 & 0x5 is nonzero, so the title becomes the
        // my_login string from resources. A user whose REALNAME is null gives a null text, which
        // the view shows as empty.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null user shows the login prompt.
            userJavaLangObjectNullMyTitleAndroidStringMyLoginUserREALNAME = user == null
                    ? myTitle.getResources().getString(R.string.my_login) : user.getREALNAME();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // GONE rather than INVISIBLE, so a closed bank service also frees the entry's space in
            // the layout.
            isBankServiceOpenViewVISIBLEViewGONE = isBankServiceOpen ? View.VISIBLE : View.GONE;
        }
        // The apply steps reuse the masks of the computing steps, so the local defaults (null
        // text, visibility 0) are never applied on their own.
        if ((dirtyFlags & 0x6L) != 0) {

            this.myBankcard.setVisibility(isBankServiceOpenViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.myTitle, userJavaLangObjectNullMyTitleAndroidStringMyLoginUserREALNAME);
        }
    }
    @NonNull
    public static MaintabFragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MaintabFragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates maintab_fragment_my and returns the binding built for its root.
        return DataBindingUtil.<MaintabFragmentMyBinding>inflate(inflater, com.eltelix.tykywebhall.R.layout.maintab_fragment_my, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MaintabFragmentMyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MaintabFragmentMyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's name is accepted; any other view throws a
        // RuntimeException naming its tag.
        if (!"layout/maintab_fragment_my_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MaintabFragmentMyBinding(bindingComponent, view);
    }
}
