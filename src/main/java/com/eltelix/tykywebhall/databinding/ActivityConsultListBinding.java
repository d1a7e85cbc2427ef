/*
 * Binds the consult-list layout's root, search field and search button to a presenter and an
 * observable string map. The field displays the map's "searchString" entry, and an inverse
 * listener stores each edit back under the same key, keeping both sides equal. Setters and
 * map-change callbacks only mark bits in mDirtyFlags and request a rebind, and executeBindings
 * applies exactly the marked updates after clearing the bits under the lock. Clicking the search
 * view sends the entry as it stands at that moment to the presenter's searchConsults.
 */
package com.eltelix.tykywebhall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityConsultListBinding extends ViewDataBinding 
    implements android.databinding.generated.callback.OnClickListener.Listener{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This layout has no includes and no views found by resource id alone; all three bound views
     * are reached through their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.eltelix.tykywebhall.widget.SearchEditText MAINTITLE;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView search;
    // variables
    @Nullable
    private com.eltelix.tykywebhall.mvp.zhengwu.wsbs.consult.consultlist.ConsultListContract.Presenter mPresenter;
    /**
     * Registered as observed local field 0, so changes inside the map, not only its replacement,
     * lead to a rebind.
     */
    @Nullable
    private android.databinding.ObservableMap<String, String> mSearchString;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener MAINTITLEandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Called for every text change once executeBindings has installed this listener on
        // MAINTITLE. It reads the field's current text as a String.
        @Override
        public void onChange() {
            // Inverse of mSearchString.get("searchString")
            //         is mSearchString.put("searchString", (java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(MAINTITLE);
            // localize variables for thread safety
            // mSearchString != null
            boolean mSearchStringJavaLangObjectNull = false;
            // mSearchString
            android.databinding.ObservableMap<String, String> mSearchString = ActivityConsultListBinding.this.mSearchString;
            // mSearchString != null
            mSearchStringJavaLangObjectNull = (mSearchString) != (null);
            // If no map has been set, the edit is not recorded anywhere outside the view.
            if (mSearchStringJavaLangObjectNull) {




                // The put notifies the map's listener, which ends in onFieldChange setting bit
                // 0x1. The rebind that follows finds the text unchanged, so setText leaves the
                // field as typed.
                mSearchString.put("searchString", callbackArg_0);
            }
        }
    };

    /**
     * Bit 0x1 is the search map, 0x2 the presenter and 0x4 a full refresh. The initial -1 keeps
     * every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1;
    public ActivityConsultListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Three slots: 0 is the root layout, 1 the search field and 2 the search button, located
        // by their binding tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.MAINTITLE = (com.eltelix.tykywebhall.widget.SearchEditText) bindings[1];
        this.MAINTITLE.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.search = (android.widget.TextView) bindings[2];
        this.search.setTag(null);
        // After this the root's tag refers to this binding, while the child views' binding tags
        // have just been cleared.
        setRootTag(root);
        // listeners
        mCallback15 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Requests the first full pass after mCallback15 exists, so that pass can attach it to the
        // search view.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4, which passes both the 0x5 and the 0x4 checks, so
                // the text, the watcher and the click listener are all set.
                mDirtyFlags = 0x4L;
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
        // Ids 117 and 128 match the ids sent by setPresenter and setSearchString through
        // notifyPropertyChanged. Unknown ids return false without changing anything.
        if (117 == variableId) {
            setPresenter((com.eltelix.tykywebhall.mvp.zhengwu.wsbs.consult.consultlist.ConsultListContract.Presenter) variable);
        }
        else if (128 == variableId) {
            setSearchString((android.databinding.ObservableMap<String, String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.eltelix.tykywebhall.mvp.zhengwu.wsbs.consult.consultlist.ConsultListContract.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No update in executeBindings tests bit 0x2. A newly set presenter is picked up by
            // the click handler, which reads the field when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Nullable
    public com.eltelix.tykywebhall.mvp.zhengwu.wsbs.consult.consultlist.ConsultListContract.Presenter getPresenter() {
        return mPresenter;
    }
    public void setSearchString(@Nullable android.databinding.ObservableMap<String, String> SearchString) {
        // Moves the map listener from the previous map to the new one. A null map removes it, and
        // the next pass then clears the field text.
        updateRegistration(0, SearchString);
        this.mSearchString = SearchString;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }
    @Nullable
    public android.databinding.ObservableMap<String, String> getSearchString() {
        return mSearchString;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the search map, is registered, so any other id reports no
                // change.
                return onChangeSearchString((android.databinding.ObservableMap<String, String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchString(android.databinding.ObservableMap<String, String> SearchString, int fieldId) {
        // Only fieldId 0 is taken as a change. Returning true asks the base class to schedule a
        // rebind; false leaves the view as is.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside one lock means bits set by a setter during this
            // pass survive for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mPresenter
        com.eltelix.tykywebhall.mvp.zhengwu.wsbs.consult.consultlist.ConsultListContract.Presenter mPresenter = this.mPresenter;
        // mSearchString.get("searchString")
        java.lang.String mSearchStringSearchString = null;
        // mSearchString != null
        boolean mSearchStringJavaLangObjectNull = false;
        // mSearchString
        android.databinding.ObservableMap<String, String> mSearchString = this.mSearchString;

        // Mask 0x5 is the search bit or a full refresh. With flags 0x1, 0x1 & 0x5 = 1 and the text
        // is refreshed, while 0x1 & 0x4 = 0 and the listeners are left in place.
        if ((dirtyFlags & 0x5L) != 0) {
            mSearchStringJavaLangObjectNull = (mSearchString) != (null);
            if (mSearchStringJavaLangObjectNull) {


                mSearchStringSearchString = mSearchString.get("searchString");
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.MAINTITLE, mSearchStringSearchString);
        }
        // The watcher and the click listener are attached only on a full refresh, once after
        // construction or after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.MAINTITLE, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, MAINTITLEandroidTextAttrChanged);
            this.search.setOnClickListener(mCallback15);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mPresenter
        com.eltelix.tykywebhall.mvp.zhengwu.wsbs.consult.consultlist.ConsultListContract.Presenter mPresenter = this.mPresenter;
        boolean mPresenterJavaLangObjectNull = false;
        // mSearchString
        android.databinding.ObservableMap<String, String> mSearchString = this.mSearchString;
        // mSearchString != null
        boolean mSearchStringJavaLangObjectNull = false;
        // mSearchString.get("searchString")
        java.lang.String mSearchStringSearchString = null;



        // The presenter and the map are read at click time. A missing presenter or map turns the
        // click into a no-op.
        mPresenterJavaLangObjectNull = (mPresenter) != (null);
        if (mPresenterJavaLangObjectNull) {




            mSearchStringJavaLangObjectNull = (mSearchString) != (null);
            if (mSearchStringJavaLangObjectNull) {


                // This is the value the inverse listener last stored, so the search uses the
                // field's current text, or null when the key is absent.
                mSearchStringSearchString = mSearchString.get("searchString");

                mPresenter.searchConsults(mSearchStringSearchString);
            }
        }
    }
    // click listener of the search view
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * These overloads supply DataBindingUtil's default component when none is given.
     */
    @NonNull
    public static ActivityConsultListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConsultListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityConsultListBinding>inflate(inflater, com.eltelix.tykywebhall.R.layout.activity_consult_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityConsultListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConsultListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and without attaching, then handed to bind.
        return bind(inflater.inflate(com.eltelix.tykywebhall.R.layout.activity_consult_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityConsultListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConsultListBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's binding tag, so a view inflated from
        // another layout is never bound here.
        if (!"layout/activity_consult_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConsultListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): searchString
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
