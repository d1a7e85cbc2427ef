/*
 * Binds the fragment_lzfs layout to eight variables: a status int, an ObservableBoolean edit
 * switch, observable maps holding user fields, view visibility flags, radio-button checked flags
 * and a title, plus a bean and a second user map. Each setter records a bit in mDirtyFlags, and
 * five setters also register a listener in one of six slots so that later changes to the object
 * set the same bit through onFieldChange. executeBindings takes and clears those bits under the
 * lock and reads the maps, treating missing or null entries as false. It then pushes text,
 * focusability, visibility and checked state only to the views whose bits were set. The static
 * inflate and bind methods create instances, and bind refuses a root view whose tag does not name
 * this layout.
 */
package com.eltelix.tykywebhall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.eltelix.tykywebhall.R;

/**
 * Extends ViewDataBinding, whose requestRebind schedules executeBindings instead of running it at
 * once, so several setter calls in a row are folded into one pass over the views.
 */
public class FragmentLzfsBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included sub-layouts that mapBindings would need to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array filled by mapBindings, for views that have no bound
     * expression and so are found by id rather than by a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id-located views take indices 22 to 26, after the bound views at 0 to 21, which is why
        // the array size passed to mapBindings is 27.
        sViewsWithIds.put(R.id.ywgsd_parent_ll, 22);
        sViewsWithIds.put(R.id.parent_spinner, 23);
        sViewsWithIds.put(R.id.child_spinner, 24);
        sViewsWithIds.put(R.id.DJRidaoGroup, 25);
        sViewsWithIds.put(R.id.radioGroup, 26);
    }
    // views
    @NonNull
    public final android.widget.EditText ADDRESS;
    /**
     * Its visibility follows the "showDJCLParentLinearLayout" key of the visibility map.
     */
    @NonNull
    public final android.widget.LinearLayout DJCLparentLl;
    @NonNull
    public final android.widget.RadioGroup DJRidaoGroup;
    @NonNull
    public final android.widget.LinearLayout LQZZPartentLl;
    @NonNull
    public final android.widget.EditText PHONE;
    @NonNull
    public final android.widget.EditText POSTCODE;
    @NonNull
    public final android.widget.EditText RECEIVE;
    @NonNull
    public final android.widget.RadioButton WDDJ;
    @NonNull
    public final android.widget.RadioButton WDLQ;
    @NonNull
    public final android.widget.RadioButton YJDJ;
    @NonNull
    public final android.widget.RadioButton YJLQ;
    @NonNull
    public final android.widget.RadioButton ZXDY;
    /**
     * Its visibility follows the "showYJLQLinearLayout" key, not a key named after this view.
     */
    @NonNull
    public final android.widget.LinearLayout addAddressLl;
    @NonNull
    public final android.widget.TextView blmsTitle;
    @NonNull
    public final android.widget.Spinner childSpinner;
    @NonNull
    public final android.widget.TextView chooseDJCLTv;
    @NonNull
    public final android.widget.TextView chooseLZFSTv;
    /**
     * Its visibility follows the "showEmptyTextTip" key of the visibility map.
     */
    @NonNull
    public final android.widget.TextView emptyPermid;
    /**
     * Root RelativeLayout at index 0; it is used here only to clear its tag during construction.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout parentLl;
    @NonNull
    public final android.widget.Spinner parentSpinner;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final android.support.v7.widget.RecyclerView wddjRecyclerView;
    @NonNull
    public final android.support.v7.widget.RecyclerView wdlqRecyclerView;
    @NonNull
    public final android.widget.RadioButton wxdj;
    @NonNull
    public final android.support.v7.widget.RecyclerView yjdjRecyclerView;
    @NonNull
    public final android.widget.LinearLayout ywgsdParentLl;
    // variables
    @Nullable
    private com.eltelix.tykywebhall.bean.BLMSBean mBlmsBean;
    /**
     * Observed in listener slot 5; any change sets dirty bit 0x20, and its "titleName" entry
     * becomes the text of blmsTitle.
     */
    @Nullable
    private android.databinding.ObservableMap<String, String> mBlmsTitleMap;
    /**
     * Observed in listener slot 1; any change sets dirty bit 0x2 and toggles whether the four
     * address EditTexts can take focus.
     */
    @Nullable
    private android.databinding.ObservableBoolean mIsEdit;
    /**
     * Observed in listener slot 0; any change sets dirty bit 0x1, and its REALNAME, MOBILE,
     * ADDRESS and POSTCODE entries fill RECEIVE, PHONE, ADDRESS and POSTCODE.
     */
    @Nullable
    private android.databinding.ObservableMap<String, String> mMyUser;
    @Nullable
    private android.databinding.ObservableMap<String, String> mMyUseryjdj;
    /**
     * Observed in listener slot 3; any change sets dirty bit 0x8 and re-applies the checked state
     * of the six radio buttons.
     */
    @Nullable
    private android.databinding.ObservableMap<String, Boolean> mRadioButtonCheckedControlMap;
    /**
     * A plain int has no listener slot, so a new value reaches the views only through setSTATUS,
     * which sets dirty bit 0x40.
     */
    @Nullable
    private int mSTATUS;
    /**
     * Observed in listener slot 2; any change sets dirty bit 0x4 and recomputes the visibility of
     * fourteen views.
     */
    @Nullable
    private android.databinding.ObservableMap<String, Boolean> mViewShowHideControlMap;
    // status bit map
    private long mDirtyFlags = -1L;

    /**
     * The 6 passed to the base class is the number of listener slots, matching localFieldId 0 to 5
     * in onFieldChange.
     */
    public FragmentLzfsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 6);
        // Walks the view tree under root and returns an array of 27 views, indexed by binding tag
        // for bound views and by sViewsWithIds for the rest.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        // Each bound view has its tag cleared after mapping; the five views found by id
        // (DJRidaoGroup, childSpinner, parentSpinner, radioGroup, ywgsdParentLl) are left
        // untouched.
        this.ADDRESS = (android.widget.EditText) bindings[19];
        this.ADDRESS.setTag(null);
        this.DJCLparentLl = (android.widget.LinearLayout) bindings[4];
        this.DJCLparentLl.setTag(null);
        this.DJRidaoGroup = (android.widget.RadioGroup) bindings[25];
        this.LQZZPartentLl = (android.widget.LinearLayout) bindings[11];
        this.LQZZPartentLl.setTag(null);
        this.PHONE = (android.widget.EditText) bindings[18];
        this.PHONE.setTag(null);
        this.POSTCODE = (android.widget.EditText) bindings[20];
        this.POSTCODE.setTag(null);
        this.RECEIVE = (android.widget.EditText) bindings[17];
        this.RECEIVE.setTag(null);
        this.WDDJ = (android.widget.RadioButton) bindings[6];
        this.WDDJ.setTag(null);
        this.WDLQ = (android.widget.RadioButton) bindings[13];
        this.WDLQ.setTag(null);
        this.YJDJ = (android.widget.RadioButton) bindings[8];
        this.YJDJ.setTag(null);
        this.YJLQ = (android.widget.RadioButton) bindings[15];
        this.YJLQ.setTag(null);
        this.ZXDY = (android.widget.RadioButton) bindings[21];
        this.ZXDY.setTag(null);
        this.addAddressLl = (android.widget.LinearLayout) bindings[16];
        this.addAddressLl.setTag(null);
        this.blmsTitle = (android.widget.TextView) bindings[3];
        this.blmsTitle.setTag(null);
        this.childSpinner = (android.widget.Spinner) bindings[24];
        this.chooseDJCLTv = (android.widget.TextView) bindings[5];
        this.chooseDJCLTv.setTag(null);
        this.chooseLZFSTv = (android.widget.TextView) bindings[12];
        this.chooseLZFSTv.setTag(null);
        this.emptyPermid = (android.widget.TextView) bindings[1];
        this.emptyPermid.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.parentLl = (android.widget.LinearLayout) bindings[2];
        this.parentLl.setTag(null);
        this.parentSpinner = (android.widget.Spinner) bindings[23];
        this.radioGroup = (android.widget.RadioGroup) bindings[26];
        this.wddjRecyclerView = (android.support.v7.widget.RecyclerView) bindings[7];
        this.wddjRecyclerView.setTag(null);
        this.wdlqRecyclerView = (android.support.v7.widget.RecyclerView) bindings[14];
        this.wdlqRecyclerView.setTag(null);
        this.wxdj = (android.widget.RadioButton) bindings[10];
        this.wxdj.setTag(null);
        this.yjdjRecyclerView = (android.support.v7.widget.RecyclerView) bindings[9];
        this.yjdjRecyclerView.setTag(null);
        this.ywgsdParentLl = (android.widget.LinearLayout) bindings[22];
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // Forces a full first pass: until this call mDirtyFlags holds -1L, and afterwards it holds
        // only the invalidate-all bit.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Dispatches on the variable id handed in by DataBindingUtil-style callers: 1 STATUS, 98
     * myUser, 69 isEdit, 154 visibility map, 23 bean, 123 checked map, 99 second user map, 24
     * title map. Any other id returns false and changes nothing. An argument of the wrong type
     * throws ClassCastException, and a null for id 1 throws NullPointerException when the Integer
     * is unboxed.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setSTATUS((Integer) variable);
        }
        else if (98 == variableId) {
            setMyUser((android.databinding.ObservableMap<String, String>) variable);
        }
        else if (69 == variableId) {
            setIsEdit((android.databinding.ObservableBoolean) variable);
        }
        else if (154 == variableId) {
            setViewShowHideControlMap((android.databinding.ObservableMap<String, Boolean>) variable);
        }
        else if (23 == variableId) {
            setBlmsBean((com.eltelix.tykywebhall.bean.BLMSBean) variable);
        }
        else if (123 == variableId) {
            setRadioButtonCheckedControlMap((android.databinding.ObservableMap<String, Boolean>) variable);
        }
        else if (99 == variableId) {
            setMyUseryjdj((android.databinding.ObservableMap<String, String>) variable);
        }
        else if (24 == variableId) {
            setBlmsTitleMap((android.databinding.ObservableMap<String, String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, marks bit 0x40, notifies property callbacks for id 1 and schedules a
     * rebind; only the "choose" texts of chooseDJCLTv and chooseLZFSTv depend on it.
     */
    public void setSTATUS(int STATUS) {
        this.mSTATUS = STATUS;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public int getSTATUS() {
        return mSTATUS;
    }
    /**
     * updateRegistration runs before the field is replaced, so the listener moves from the
     * previous map to the new one in slot 0, or is dropped when null is passed; then bit 0x1 is
     * marked and a rebind is scheduled.
     */
    public void setMyUser(@Nullable android.databinding.ObservableMap<String, String> myUser) {
        updateRegistration(0, myUser);
        this.mMyUser = myUser;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Nullable
    public android.databinding.ObservableMap<String, String> getMyUser() {
        return mMyUser;
    }
    /**
     * Same pattern as setMyUser, using slot 1, bit 0x2 and property id 69; passing null makes the
     * next pass treat editing as off.
     */
    public void setIsEdit(@Nullable android.databinding.ObservableBoolean isEdit) {
        updateRegistration(1, isEdit);
        this.mIsEdit = isEdit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Nullable
    public android.databinding.ObservableBoolean getIsEdit() {
        return mIsEdit;
    }
    /**
     * Same pattern using slot 2, bit 0x4 and property id 154; passing null hides all fourteen
     * controlled views on the next pass, because every lookup then yields false.
     */
    public void setViewShowHideControlMap(@Nullable android.databinding.ObservableMap<String, Boolean> viewShowHideControlMap) {
        updateRegistration(2, viewShowHideControlMap);
        this.mViewShowHideControlMap = viewShowHideControlMap;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    @Nullable
    public android.databinding.ObservableMap<String, Boolean> getViewShowHideControlMap() {
        return mViewShowHideControlMap;
    }
    public void setBlmsBean(@Nullable com.eltelix.tykywebhall.bean.BLMSBean blmsBean) {
        this.mBlmsBean = blmsBean;
    }
    @Nullable
    public com.eltelix.tykywebhall.bean.BLMSBean getBlmsBean() {
        return mBlmsBean;
    }
    /**
     * Same pattern using slot 3, bit 0x8 and property id 123; passing null unchecks all six radio
     * buttons on the next pass.
     */
    public void setRadioButtonCheckedControlMap(@Nullable android.databinding.ObservableMap<String, Boolean> radioButtonCheckedControlMap) {
        updateRegistration(3, radioButtonCheckedControlMap);
        this.mRadioButtonCheckedControlMap = radioButtonCheckedControlMap;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Nullable
    public android.databinding.ObservableMap<String, Boolean> getRadioButtonCheckedControlMap() {
        return mRadioButtonCheckedControlMap;
    }
    public void setMyUseryjdj(@Nullable android.databinding.ObservableMap<String, String> myUseryjdj) {
        this.mMyUseryjdj = myUseryjdj;
    }
    @Nullable
    public android.databinding.ObservableMap<String, String> getMyUseryjdj() {
        return mMyUseryjdj;
    }
    /**
     * Same pattern using slot 5, bit 0x20 and property id 24; passing null sets the blmsTitle text
     * to null.
     */
    public void setBlmsTitleMap(@Nullable android.databinding.ObservableMap<String, String> blmsTitleMap) {
        updateRegistration(5, blmsTitleMap);
        this.mBlmsTitleMap = blmsTitleMap;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Nullable
    public android.databinding.ObservableMap<String, String> getBlmsTitleMap() {
        return mBlmsTitleMap;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMyUser((android.databinding.ObservableMap<String, String>) object, fieldId);
            case 1 :
                return onChangeIsEdit((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewShowHideControlMap((android.databinding.ObservableMap<String, Boolean>) object, fieldId);
            case 3 :
                return onChangeRadioButtonCheckedControlMap((android.databinding.ObservableMap<String, Boolean>) object, fieldId);
            case 4 :
                return onChangeMyUseryjdj((android.databinding.ObservableMap<String, String>) object, fieldId);
            case 5 :
                return onChangeBlmsTitleMap((android.databinding.ObservableMap<String, String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to field id 0, the id the map listener uses for every key added, changed or
     * removed, so any edit to myUser marks bit 0x1; other ids return false and schedule nothing.
     */
    private boolean onChangeMyUser(android.databinding.ObservableMap<String, String> MyUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableBoolean.set reports its change with field id 0, so each effective set marks bit
     * 0x2 and returns true to trigger a rebind.
     */
    private boolean onChangeIsEdit(android.databinding.ObservableBoolean IsEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change to the visibility map marks bit 0x4, which makes the next pass re-read all
     * fourteen of its keys, not just the changed one.
     */
    private boolean onChangeViewShowHideControlMap(android.databinding.ObservableMap<String, Boolean> ViewShowHideControlMap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change to the checked map marks bit 0x8, which re-applies all six checked states at
     * once.
     */
    private boolean onChangeRadioButtonCheckedControlMap(android.databinding.ObservableMap<String, Boolean> RadioButtonCheckedControlMap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyUseryjdj(android.databinding.ObservableMap<String, String> MyUseryjdj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change to the title map marks bit 0x20; only its "titleName" entry is read afterwards.
     */
    private boolean onChangeBlmsTitleMap(android.databinding.ObservableMap<String, String> BlmsTitleMap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter or listener firing during this pass
        // sets fresh bits and schedules another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so a setter running on another thread cannot
        // change a value halfway through this pass.
        int status = mSTATUS;
        boolean statusNotMinusOne = false;
        boolean statusNotNine = false;
        java.lang.String chooseDJCLText = null;
        java.lang.String chooseLZFSText = null;
        android.databinding.ObservableMap<String, String> myUser = mMyUser;
        java.lang.String myUserPOSTCODE = null;
        java.lang.String myUserMOBILE = null;
        java.lang.String myUserADDRESS = null;
        java.lang.String myUserREALNAME = null;
        android.databinding.ObservableBoolean isEdit = mIsEdit;
        boolean isEditGet = false;
        android.databinding.ObservableMap<String, Boolean> viewShowHideControlMap = mViewShowHideControlMap;
        java.lang.Boolean showYJLQLinearLayout = null;
        java.lang.Boolean showYJDJRadioButton = null;
        java.lang.Boolean showDJCLParentLinearLayout = null;
        java.lang.Boolean showZXDYRadioButton = null;
        java.lang.Boolean showWDDJRadioButton = null;
        java.lang.Boolean showWXDJRadioButton = null;
        java.lang.Boolean showLQZZParentLinearLayout = null;
        java.lang.Boolean showYJDJRecyclerView = null;
        java.lang.Boolean showYJLQRadioButton = null;
        java.lang.Boolean showEmptyTextTip = null;
        java.lang.Boolean showWDLQRecyclerView = null;
        java.lang.Boolean showParentLinearLayout = null;
        java.lang.Boolean showWDDJRecyclerView = null;
        java.lang.Boolean showWDLQRadioButton = null;
        // Zero equals View.VISIBLE, but these locals are written to views only inside the 0x104
        // block, after they have been recomputed.
        int yjlqLinearLayoutVisibility = 0;
        int yjdjRadioButtonVisibility = 0;
        int djclParentLinearLayoutVisibility = 0;
        int zxdyRadioButtonVisibility = 0;
        int wddjRadioButtonVisibility = 0;
        int wxdjRadioButtonVisibility = 0;
        int lqzzParentLinearLayoutVisibility = 0;
        int yjdjRecyclerViewVisibility = 0;
        int yjlqRadioButtonVisibility = 0;
        int emptyTextTipVisibility = 0;
        int wdlqRecyclerViewVisibility = 0;
        int parentLinearLayoutVisibility = 0;
        int wddjRecyclerViewVisibility = 0;
        int wdlqRadioButtonVisibility = 0;
        android.databinding.ObservableMap<String, Boolean> radioButtonCheckedControlMap = mRadioButtonCheckedControlMap;
        java.lang.Boolean yjdjRadioButtonChecked = null;
        java.lang.Boolean zxdyRadioButtonChecked = null;
        java.lang.Boolean wddjRadioButtonChecked = null;
        java.lang.Boolean yjlqRadioButtonChecked = null;
        java.lang.Boolean wdlqRadioButtonChecked = null;
        java.lang.Boolean wxdjRadioButtonChecked = null;
        boolean yjdjChecked = false;
        boolean zxdyChecked = false;
        boolean wddjChecked = false;
        boolean yjlqChecked = false;
        boolean wdlqChecked = false;
        boolean wxdjChecked = false;
        android.databinding.ObservableMap<String, String> blmsTitleMap = mBlmsTitleMap;
        java.lang.String blmsTitleMapTitleName = null;

        // Runs when STATUS changed (0x40) or everything is invalid (0x100); the outcome is kept in
        // a high bit of the local copy, where 0x4000000000L means status is not -1.
        if ((dirtyFlags & 0x140L) != 0) {
                statusNotMinusOne = status != -1;
                if ((dirtyFlags & 0x140L) != 0) {
                        if (statusNotMinusOne) {
                                dirtyFlags |= 0x4000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000L;
                        }
                }
        }
        // When myUser is null the four strings stay null, so the four EditTexts are set to null
        // text rather than keeping their old content.
        if ((dirtyFlags & 0x101L) != 0 && myUser != null) {
                myUserPOSTCODE = myUser.get("POSTCODE");
                myUserMOBILE = myUser.get("MOBILE");
                myUserADDRESS = myUser.get("ADDRESS");
                myUserREALNAME = myUser.get("REALNAME");
        }
        // A null isEdit leaves isEditGet false, which makes the four EditTexts non-focusable.
        if ((dirtyFlags & 0x102L) != 0 && isEdit != null) {
                isEditGet = isEdit.get();
        }
        // Each key is looked up separately; a null map or a missing key yields a null Boolean.
        if ((dirtyFlags & 0x104L) != 0) {
                if (viewShowHideControlMap != null) {
                        showYJLQLinearLayout = viewShowHideControlMap.get("showYJLQLinearLayout");
                        showYJDJRadioButton = viewShowHideControlMap.get("showYJDJRadioButton");
                        showDJCLParentLinearLayout = viewShowHideControlMap.get("showDJCLParentLinearLayout");
                        showZXDYRadioButton = viewShowHideControlMap.get("showZXDYRadioButton");
                        showWDDJRadioButton = viewShowHideControlMap.get("showWDDJRadioButton");
                        showWXDJRadioButton = viewShowHideControlMap.get("showWXDJRadioButton");
                        showLQZZParentLinearLayout = viewShowHideControlMap.get("showLQZZParentLinearLayout");
                        showYJDJRecyclerView = viewShowHideControlMap.get("showYJDJRecyclerView");
                        showYJLQRadioButton = viewShowHideControlMap.get("showYJLQRadioButton");
                        showEmptyTextTip = viewShowHideControlMap.get("showEmptyTextTip");
                        showWDLQRecyclerView = viewShowHideControlMap.get("showWDLQRecyclerView");
                        showParentLinearLayout = viewShowHideControlMap.get("showParentLinearLayout");
                        showWDDJRecyclerView = viewShowHideControlMap.get("showWDDJRecyclerView");
                        showWDLQRadioButton = viewShowHideControlMap.get("showWDLQRadioButton");
                }
                // safeUnbox turns a null Boolean into false, so a missing key hides its view. For
                // example, a map without "showEmptyTextTip" gives null, then false, then GONE for
                // emptyPermid.
                boolean yjlqLinearLayoutShown = android.databinding.DynamicUtil.safeUnbox(showYJLQLinearLayout);
                boolean yjdjRadioButtonShown = android.databinding.DynamicUtil.safeUnbox(showYJDJRadioButton);
                boolean djclParentLinearLayoutShown = android.databinding.DynamicUtil.safeUnbox(showDJCLParentLinearLayout);
                boolean zxdyRadioButtonShown = android.databinding.DynamicUtil.safeUnbox(showZXDYRadioButton);
                boolean wddjRadioButtonShown = android.databinding.DynamicUtil.safeUnbox(showWDDJRadioButton);
                boolean wxdjRadioButtonShown = android.databinding.DynamicUtil.safeUnbox(showWXDJRadioButton);
                boolean lqzzParentLinearLayoutShown = android.databinding.DynamicUtil.safeUnbox(showLQZZParentLinearLayout);
                boolean yjdjRecyclerViewShown = android.databinding.DynamicUtil.safeUnbox(showYJDJRecyclerView);
                boolean yjlqRadioButtonShown = android.databinding.DynamicUtil.safeUnbox(showYJLQRadioButton);
                boolean emptyTextTipShown = android.databinding.DynamicUtil.safeUnbox(showEmptyTextTip);
                boolean wdlqRecyclerViewShown = android.databinding.DynamicUtil.safeUnbox(showWDLQRecyclerView);
                boolean parentLinearLayoutShown = android.databinding.DynamicUtil.safeUnbox(showParentLinearLayout);
                boolean wddjRecyclerViewShown = android.databinding.DynamicUtil.safeUnbox(showWDDJRecyclerView);
                boolean wdlqRadioButtonShown = android.databinding.DynamicUtil.safeUnbox(showWDLQRadioButton);
                // Each of these checks records the branch taken in a pair of high bits on the
                // local copy only; these bits never reach mDirtyFlags.
                if ((dirtyFlags & 0x104L) != 0) {
                        if (yjlqLinearLayoutShown) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                }
                if ((dirtyFlags & 0x104L) != 0) {
                        if (yjdjRadioButtonShown) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                }
                if ((dirtyFlags & 0x104L) != 0) {
                        if (djclParentLinearLayoutShown) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                }
                if ((dirtyFlags & 0x104L) != 0) {
                        if (zxdyRadioButtonShown) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                }
                if ((dirtyFlags & 0x104L) != 0) {
                        if (wddjRadioButtonShown) {
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L;
                        }
                }
                if ((dirtyFlags & 0x104L) != 0) {
                        if (wxdjRadioButtonShown) {
                                dirtyFlags |= 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000L;
                        }
                }
                if ((dirtyFlags & 0x104L) != 0) {
                        if (lqzzParentLinearLayoutShown) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                }
                if ((dirtyFlags & 0x104L) != 0) {
                        if (yjdjRecyclerViewShown) {
                                dirtyFlags |= 0x10000000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000000L;
                        }
                }
                if ((dirtyFlags & 0x104L) != 0) {
                        if (yjlqRadioButtonShown) {
                                dirtyFlags |= 0x40000000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000000L;
                        }
                }
                if ((dirtyFlags & 0x104L) != 0) {
                        if (emptyTextTipShown) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                }
                if ((dirtyFlags & 0x104L) != 0) {
                        if (wdlqRecyclerViewShown) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                }
                if ((dirtyFlags & 0x104L) != 0) {
                        if (parentLinearLayoutShown) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                }
                if ((dirtyFlags & 0x104L) != 0) {
                        if (wddjRecyclerViewShown) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                }
                if ((dirtyFlags & 0x104L) != 0) {
                        if (wdlqRadioButtonShown) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                }
                // GONE rather than INVISIBLE, so a hidden view also gives up its space in the
                // layout.
                yjlqLinearLayoutVisibility = yjlqLinearLayoutShown ? View.VISIBLE : View.GONE;
                yjdjRadioButtonVisibility = yjdjRadioButtonShown ? View.VISIBLE : View.GONE;
                djclParentLinearLayoutVisibility = djclParentLinearLayoutShown ? View.VISIBLE : View.GONE;
                zxdyRadioButtonVisibility = zxdyRadioButtonShown ? View.VISIBLE : View.GONE;
                wddjRadioButtonVisibility = wddjRadioButtonShown ? View.VISIBLE : View.GONE;
                wxdjRadioButtonVisibility = wxdjRadioButtonShown ? View.VISIBLE : View.GONE;
                lqzzParentLinearLayoutVisibility = lqzzParentLinearLayoutShown ? View.VISIBLE : View.GONE;
                yjdjRecyclerViewVisibility = yjdjRecyclerViewShown ? View.VISIBLE : View.GONE;
                yjlqRadioButtonVisibility = yjlqRadioButtonShown ? View.VISIBLE : View.GONE;
                emptyTextTipVisibility = emptyTextTipShown ? View.VISIBLE : View.GONE;
                wdlqRecyclerViewVisibility = wdlqRecyclerViewShown ? View.VISIBLE : View.GONE;
                parentLinearLayoutVisibility = parentLinearLayoutShown ? View.VISIBLE : View.GONE;
                wddjRecyclerViewVisibility = wddjRecyclerViewShown ? View.VISIBLE : View.GONE;
                wdlqRadioButtonVisibility = wdlqRadioButtonShown ? View.VISIBLE : View.GONE;
        }
        // A null map or missing key unboxes to false, so that button is set unchecked rather than
        // left as it was.
        if ((dirtyFlags & 0x108L) != 0) {
                if (radioButtonCheckedControlMap != null) {
                        yjdjRadioButtonChecked = radioButtonCheckedControlMap.get("YJDJRadioButtonChecked");
                        zxdyRadioButtonChecked = radioButtonCheckedControlMap.get("ZXDYRadioButtonChecked");
                        wddjRadioButtonChecked = radioButtonCheckedControlMap.get("WDDJRadioButtonChecked");
                        yjlqRadioButtonChecked = radioButtonCheckedControlMap.get("YJLQRadioButtonChecked");
                        wdlqRadioButtonChecked = radioButtonCheckedControlMap.get("WDLQRadioButtonChecked");
                        wxdjRadioButtonChecked = radioButtonCheckedControlMap.get("WXDJRadioButtonChecked");
                }
                yjdjChecked = android.databinding.DynamicUtil.safeUnbox(yjdjRadioButtonChecked);
                zxdyChecked = android.databinding.DynamicUtil.safeUnbox(zxdyRadioButtonChecked);
                wddjChecked = android.databinding.DynamicUtil.safeUnbox(wddjRadioButtonChecked);
                yjlqChecked = android.databinding.DynamicUtil.safeUnbox(yjlqRadioButtonChecked);
                wdlqChecked = android.databinding.DynamicUtil.safeUnbox(wdlqRadioButtonChecked);
                wxdjChecked = android.databinding.DynamicUtil.safeUnbox(wxdjRadioButtonChecked);
        }
        // With a null title map, blmsTitleMapTitleName stays null and blmsTitle is cleared.
        if ((dirtyFlags & 0x120L) != 0 && blmsTitleMap != null) {
                blmsTitleMapTitleName = blmsTitleMap.get("titleName");
        }
        // statusNotNine is computed only when the status-not-minus-one bit was set above;
        // otherwise it stays false, which cannot matter because statusNotMinusOne is then false
        // too.
        if ((dirtyFlags & 0x4000000000L) != 0) {
                statusNotNine = status != 9;
        }
        if ((dirtyFlags & 0x140L) != 0) {
                // status is neither -1 nor 9: show the plain titles instead of the "choose" prompts
                boolean statusSelected = statusNotMinusOne ? statusNotNine : false;
                // Records the chosen branch in high bits of the local copy, in the same way as the
                // visibility checks.
                if ((dirtyFlags & 0x140L) != 0) {
                        if (statusSelected) {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x80000000L;
                        }
                }
                // Worked cases: status 3 gives statusNotMinusOne true and statusNotNine true, so
                // djcl_text; status -1 short-circuits to false, and status 9 gives statusNotNine
                // false, so both of those show choose_djcl_text.
                if (statusSelected) {
                        chooseDJCLText = this.chooseDJCLTv.getResources().getString(R.string.djcl_text);
                }
                else {
                        chooseDJCLText = this.chooseDJCLTv.getResources().getString(R.string.choose_djcl_text);
                }
                // Follows the same decision as the text above, choosing between lzfs_text and
                // choose_lzfs_text for chooseLZFSTv.
                if (statusSelected) {
                        chooseLZFSText = this.chooseLZFSTv.getResources().getString(R.string.lzfs_text);
                }
                else {
                        chooseLZFSText = this.chooseLZFSTv.getResources().getString(R.string.choose_lzfs_text);
                }
        }
        // Both focus flags are set together; clearing only setFocusable would still let a touch
        // give focus in touch mode, so the fields would stay editable.
        if ((dirtyFlags & 0x102L) != 0) {
                this.ADDRESS.setFocusable(isEditGet);
                this.ADDRESS.setFocusableInTouchMode(isEditGet);
                this.PHONE.setFocusable(isEditGet);
                this.PHONE.setFocusableInTouchMode(isEditGet);
                this.POSTCODE.setFocusable(isEditGet);
                this.POSTCODE.setFocusableInTouchMode(isEditGet);
                this.RECEIVE.setFocusable(isEditGet);
                this.RECEIVE.setFocusableInTouchMode(isEditGet);
        }
        // Shares the 0x101 mask with the map read above, so these texts are written only in a pass
        // where the four strings were freshly read.
        if ((dirtyFlags & 0x101L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.ADDRESS, myUserADDRESS);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.PHONE, myUserMOBILE);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.POSTCODE, myUserPOSTCODE);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.RECEIVE, myUserREALNAME);
        }
        // All fourteen visibilities are written together whenever bit 0x4 or 0x100 is set, even if
        // only one key of the map changed.
        if ((dirtyFlags & 0x104L) != 0) {
                this.DJCLparentLl.setVisibility(djclParentLinearLayoutVisibility);
                this.LQZZPartentLl.setVisibility(lqzzParentLinearLayoutVisibility);
                this.WDDJ.setVisibility(wddjRadioButtonVisibility);
                this.WDLQ.setVisibility(wdlqRadioButtonVisibility);
                this.YJDJ.setVisibility(yjdjRadioButtonVisibility);
                this.YJLQ.setVisibility(yjlqRadioButtonVisibility);
                this.ZXDY.setVisibility(zxdyRadioButtonVisibility);
                this.addAddressLl.setVisibility(yjlqLinearLayoutVisibility);
                this.emptyPermid.setVisibility(emptyTextTipVisibility);
                this.parentLl.setVisibility(parentLinearLayoutVisibility);
                this.wddjRecyclerView.setVisibility(wddjRecyclerViewVisibility);
                this.wdlqRecyclerView.setVisibility(wdlqRecyclerViewVisibility);
                this.wxdj.setVisibility(wxdjRadioButtonVisibility);
                this.yjdjRecyclerView.setVisibility(yjdjRecyclerViewVisibility);
        }
        // Written through CompoundButtonBindingAdapter.setChecked, which leaves a button alone if
        // it already has the requested state.
        if ((dirtyFlags & 0x108L) != 0) {
                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.WDDJ, wddjChecked);
                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.WDLQ, wdlqChecked);
                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.YJDJ, yjdjChecked);
                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.YJLQ, yjlqChecked);
                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ZXDY, zxdyChecked);
                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.wxdj, wxdjChecked);
        }
        // Tied to bit 0x20 or 0x100, the same mask that guarded the "titleName" lookup.
        if ((dirtyFlags & 0x120L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.blmsTitle, blmsTitleMapTitleName);
        }
        // Both texts come from the single status decision, so the two headings always change
        // together.
        if ((dirtyFlags & 0x140L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.chooseDJCLTv, chooseDJCLText);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.chooseLZFSTv, chooseLZFSText);
        }
    }


    //statics
    @NonNull
    public static FragmentLzfsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set in DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLzfsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The parent is used to build the root's layout params, and attachToRoot decides whether
        // the inflated root is added to it.
        return android.databinding.DataBindingUtil.<FragmentLzfsBinding>inflate(inflater, com.eltelix.tykywebhall.R.layout.fragment_lzfs, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLzfsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default component and inflates with no parent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLzfsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the root's layout params from XML are not resolved
        // against any container before bind checks the tag.
        return bind(inflater.inflate(com.eltelix.tykywebhall.R.layout.fragment_lzfs, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentLzfsBinding bind(@NonNull View view) {
        // Binds an already inflated root using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLzfsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws RuntimeException, because the bindings array would
        // not line up with a different layout's views.
        if (!"layout/fragment_lzfs_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views, clears their tags and calls invalidateAll, so the first
        // pass writes every view.
        return new FragmentLzfsBinding(bindingComponent, view);
    }

}
