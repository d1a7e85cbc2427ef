/*
 * Binds the activity_myinfo view tree to three variables (a presenter, a user-detail bean and a
 * user bean) by writing their values into text views, image views and visibilities. Each setter
 * stores its variable, sets one bit in mDirtyFlags under a lock and requests a rebind.
 * executeBindings later copies and clears those bits, reads only the values whose bits are set,
 * and writes only the views that depend on them. The constructor maps the inflated tree into a
 * 30-slot array and calls invalidateAll, so the first pass writes every bound view. The static
 * inflate and bind methods create instances, and bind rejects a root view whose tag does not match
 * this layout.
 */
package com.eltelix.tykywebhall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltelix.tykywebhall.R;

public class ActivityMyinfoBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so mapBindings receives null here.
        sIncludes = null;
        // Maps view ids to slots 11 to 29 of the array that mapBindings fills; slots 0 to 10 hold
        // the views that carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_img_rl, 11);
        sViewsWithIds.put(R.id.user_img_value, 12);
        sViewsWithIds.put(R.id.user_img_arrow, 13);
        sViewsWithIds.put(R.id.user_name_rl, 14);
        sViewsWithIds.put(R.id.user_name_arrow, 15);
        sViewsWithIds.put(R.id.user_account_rl, 16);
        sViewsWithIds.put(R.id.identity_author_rl, 17);
        sViewsWithIds.put(R.id.identity_author_value, 18);
        sViewsWithIds.put(R.id.identity_author_arrow, 19);
        sViewsWithIds.put(R.id.face_author_rl, 20);
        sViewsWithIds.put(R.id.face_author_value, 21);
        sViewsWithIds.put(R.id.face_author_arrow, 22);
        sViewsWithIds.put(R.id.gender_rl, 23);
        sViewsWithIds.put(R.id.gender_arrow, 24);
        sViewsWithIds.put(R.id.phone_rl, 25);
        sViewsWithIds.put(R.id.phone_arrow, 26);
        sViewsWithIds.put(R.id.address_rl, 27);
        sViewsWithIds.put(R.id.address_arrow, 28);
        sViewsWithIds.put(R.id.rl_change_pwd, 29);
    }
    // views
    @NonNull
    public final ImageView addressArrow;
    @NonNull
    public final RelativeLayout addressRl;
    @NonNull
    public final TextView addressValue;
    @NonNull
    public final ImageView faceAuthorArrow;
    @NonNull
    public final RelativeLayout faceAuthorRl;
    @NonNull
    public final ImageView faceAuthorValue;
    @NonNull
    public final ImageView genderArrow;
    @NonNull
    public final RelativeLayout genderRl;
    @NonNull
    public final TextView genderValue;
    @NonNull
    public final ImageView identityAuthorArrow;
    @NonNull
    public final RelativeLayout identityAuthorRl;
    @NonNull
    public final ImageView identityAuthorValue;
    /**
     * Root of the layout; it is only retagged and never written during binding.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the bound or not-bound WeChat text, and its Resources supply both strings.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    public final RelativeLayout myImgRl;
    @NonNull
    public final ImageView phoneArrow;
    @NonNull
    public final RelativeLayout phoneRl;
    @NonNull
    public final TextView phoneValue;
    @NonNull
    public final RelativeLayout rlChangePwd;
    @NonNull
    public final RelativeLayout userAccountRl;
    @NonNull
    public final TextView userAccountValue;
    @NonNull
    public final ImageView userImgArrow;
    @NonNull
    public final com.eltelix.tykywebhall.widget.RoundAngleImageView userImgValue;
    @NonNull
    public final ImageView userNameArrow;
    @NonNull
    public final RelativeLayout userNameRl;
    @NonNull
    public final TextView userNameValue;
    @NonNull
    public final ImageView weixinBindedStatusIv;
    @NonNull
    public final ImageView weixinImage;
    @NonNull
    public final RelativeLayout weixinRl;
    @NonNull
    public final TextView weixinValue;
    // variables
    @Nullable
    private com.eltelix.tykywebhall.mvp.my.myinfo.MyInfoContract.Presenter mPresenter;
    @Nullable
    private com.eltelix.tykywebhall.bean.UserDetail mUserDetail;
    @Nullable
    private com.eltelix.tykywebhall.bean.User mUser;

    /**
     * The 0 passed to super means no observable fields are tracked, which matches onFieldChange
     * always returning false.
     */
    public ActivityMyinfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 30 slots: the expression views found by their binding tags plus the id-only views
        // listed in sViewsWithIds; each cast below must match the view type at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.addressArrow = (ImageView) bindings[28];
        this.addressRl = (RelativeLayout) bindings[27];
        this.addressValue = (TextView) bindings[5];
        // Clears the binding tag on each expression view once it has been captured, leaving the
        // view tag free.
        this.addressValue.setTag(null);
        this.faceAuthorArrow = (ImageView) bindings[22];
        this.faceAuthorRl = (RelativeLayout) bindings[20];
        this.faceAuthorValue = (ImageView) bindings[21];
        this.genderArrow = (ImageView) bindings[24];
        this.genderRl = (RelativeLayout) bindings[23];
        this.genderValue = (TextView) bindings[3];
        this.genderValue.setTag(null);
        this.identityAuthorArrow = (ImageView) bindings[19];
        this.identityAuthorRl = (RelativeLayout) bindings[17];
        this.identityAuthorValue = (ImageView) bindings[18];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.myImgRl = (RelativeLayout) bindings[11];
        this.phoneArrow = (ImageView) bindings[26];
        this.phoneRl = (RelativeLayout) bindings[25];
        this.phoneValue = (TextView) bindings[4];
        this.phoneValue.setTag(null);
        this.rlChangePwd = (RelativeLayout) bindings[29];
        this.userAccountRl = (RelativeLayout) bindings[16];
        this.userAccountValue = (TextView) bindings[2];
        this.userAccountValue.setTag(null);
        this.userImgArrow = (ImageView) bindings[13];
        this.userImgValue = (com.eltelix.tykywebhall.widget.RoundAngleImageView) bindings[12];
        this.userNameArrow = (ImageView) bindings[15];
        this.userNameRl = (RelativeLayout) bindings[14];
        this.userNameValue = (TextView) bindings[1];
        this.userNameValue.setTag(null);
        this.weixinBindedStatusIv = (ImageView) bindings[7];
        this.weixinBindedStatusIv.setTag(null);
        this.weixinImage = (ImageView) bindings[10];
        this.weixinImage.setTag(null);
        this.weixinRl = (RelativeLayout) bindings[6];
        this.weixinRl.setTag(null);
        this.weixinValue = (TextView) bindings[9];
        this.weixinValue.setTag(null);
        // The root tag is set before invalidateAll, so the binding is attached to its root before
        // the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x8, the bit for everything; every mask tested in executeBindings (0xa, 0xb, 0xc)
     * contains it, so the next pass writes every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Routes each numeric variable id that this layout accepts to its typed setter; any other id
     * changes nothing and returns false. A value of the wrong type for a known id fails at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (117 == variableId) {
            setPresenter((com.eltelix.tykywebhall.mvp.my.myinfo.MyInfoContract.Presenter) variable);
        }
        else if (149 == variableId) {
            setUserDetail((com.eltelix.tykywebhall.bean.UserDetail) variable);
        }
        else if (148 == variableId) {
            setUser((com.eltelix.tykywebhall.bean.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 falls inside mask 0xb but not 0xa. After only this call, the next pass recomputes
     * weixinRl's visibility and leaves the text and image views untouched.
     */
    public void setPresenter(@Nullable com.eltelix.tykywebhall.mvp.my.myinfo.MyInfoContract.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Nullable
    public com.eltelix.tykywebhall.mvp.my.myinfo.MyInfoContract.Presenter getPresenter() {
        return mPresenter;
    }
    /**
     * Bit 0x2 falls inside both 0xa and 0xb, so the next pass rewrites every user-detail text and
     * image and also recomputes weixinRl's visibility.
     */
    public void setUserDetail(@Nullable com.eltelix.tykywebhall.bean.UserDetail UserDetail) {
        this.mUserDetail = UserDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    @Nullable
    public com.eltelix.tykywebhall.bean.UserDetail getUserDetail() {
        return mUserDetail;
    }
    /**
     * Bit 0x4 falls only inside 0xc, so the next pass rewrites userAccountValue and nothing else.
     */
    public void setUser(@Nullable com.eltelix.tykywebhall.bean.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    @Nullable
    public com.eltelix.tykywebhall.bean.User getUser() {
        return mUser;
    }

    /**
     * No fields are observed, so changes made inside the beans after they are set are not picked
     * up; the variable has to be set again to refresh the views.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets a
        // fresh bit and causes another pass, rather than being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int weixinBindedStatusRes = 0;
        int weixinRlVisibility = 0;
        java.lang.String userDetailWXUSERNAME = null;
        java.lang.String userDetailUSERNAME = null;
        com.eltelix.tykywebhall.mvp.my.myinfo.MyInfoContract.Presenter presenter = mPresenter;
        java.lang.String userDetailUSERMOBILE = null;
        com.eltelix.tykywebhall.bean.UserDetail userDetail = mUserDetail;
        boolean userDetailIsGet = false;
        java.lang.String userDetailUSERADDRESS = null;
        java.lang.String userDetailWXUSERID = null;
        java.lang.String weixinBindedText = null;
        com.eltelix.tykywebhall.bean.User user = mUser;
        java.lang.String gender = null;
        java.lang.String userDetailWXUSERIMG = null;
        java.lang.String userUSERNAME = null;
        int weixinVisibility = 0;
        boolean presenterIsShowWXIfLogin = false;

        // 0xb covers presenter (0x1), user detail (0x2) and the invalidate-all bit (0x8).
        if ((dirtyFlags & 0xbL) != 0) {
            // 0xa covers only user detail and invalidate-all, so a presenter-only change skips
            // every read in this block.
            if ((dirtyFlags & 0xaL) != 0) {
                // read MyInfoBindingUtils.getBoundWeiXinImageStatus(userDetail)
                weixinBindedStatusRes = com.eltelix.tykywebhall.utils.MyInfoBindingUtils.getBoundWeiXinImageStatus(userDetail);
                // read MyInfoPresenter.getGender(userDetail)
                gender = com.eltelix.tykywebhall.mvp.my.myinfo.MyInfoPresenter.getGender(userDetail);
                // A null userDetail leaves all six strings null, although the two helper calls
                // above still receive it.
                if (userDetail != null) {
                    // read userDetail.WXUSERNAME
                    userDetailWXUSERNAME = userDetail.getWXUSERNAME();
                    // read userDetail.USER_NAME
                    userDetailUSERNAME = userDetail.getUSER_NAME();
                    // read userDetail.USER_MOBILE
                    userDetailUSERMOBILE = userDetail.getUSER_MOBILE();
                    // read userDetail.USER_ADDRESS
                    userDetailUSERADDRESS = userDetail.getUSER_ADDRESS();
                    // read userDetail.WXUSERID
                    userDetailWXUSERID = userDetail.getWXUSERID();
                    // read userDetail.WXUSERIMG
                    userDetailWXUSERIMG = userDetail.getWXUSERIMG();
                }
                // read TextUtils.isEmpty(userDetail.WXUSERID)
                boolean userDetailWXUSERIDEmpty = android.text.TextUtils.isEmpty(userDetailWXUSERID);
                // These bits are added to the local copy only, because mDirtyFlags was already
                // cleared.
                if((dirtyFlags & 0xaL) != 0) {
                    if(userDetailWXUSERIDEmpty) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                // read (TextUtils.isEmpty(userDetail.WXUSERID)) ? (mboundView8.getResources().getString(R.string.not_bounded_weixin)) : (mboundView8.getResources().getString(R.string.has_bounded_weixin))
                if (userDetailWXUSERIDEmpty) {
                    weixinBindedText = mboundView8.getResources().getString(com.eltelix.tykywebhall.R.string.not_bounded_weixin);
                }
                else {
                    weixinBindedText = mboundView8.getResources().getString(com.eltelix.tykywebhall.R.string.has_bounded_weixin);
                }
                // read TextUtils.isEmpty(userDetail.WXUSERID) ? View.GONE : View.VISIBLE
                weixinVisibility = userDetailWXUSERIDEmpty ? View.GONE : View.VISIBLE;
            }
            // isGet is read whenever 0xb is set, so a presenter-only change still has a current
            // isGet to combine with the presenter.
            if (userDetail != null) {
                // read userDetail.isGet()
                userDetailIsGet = userDetail.isGet();
            }
            // Records in the local copy which branch isGet took; 0x80 is the bit the presenter
            // check that follows tests.
            if((dirtyFlags & 0xbL) != 0) {
                if(userDetailIsGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if((dirtyFlags & 0xcL) != 0) {
            if (user != null) {
                // read user.USERNAME
                userUSERNAME = user.getUSERNAME();
            }
        }
        // The presenter is asked only when isGet was true; with a null presenter the flag stays
        // false.
        if ((dirtyFlags & 0x80L) != 0) {
            if (presenter != null) {
                // read presenter.isShowWXIfLogin()
                presenterIsShowWXIfLogin = presenter.isShowWXIfLogin();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // read userDetail.isGet() ? presenter.isShowWXIfLogin() : false
            boolean showWeixin = userDetailIsGet ? presenterIsShowWXIfLogin : false;
            if((dirtyFlags & 0xbL) != 0) {
                if(showWeixin) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            weixinRlVisibility = showWeixin ? View.VISIBLE : View.GONE;
        }

        // Writes use the same masks as the reads above, so each view receives only values computed
        // in this pass and the other views keep what they already show.
        if ((dirtyFlags & 0xaL) != 0) {
            // The status icon and the WeChat avatar URL pass through the app's BindingUtils
            // adapters rather than being set directly on the ImageView.
            com.eltelix.tykywebhall.utils.BindingUtils.setImageRes(this.weixinBindedStatusIv, weixinBindedStatusRes);
            this.weixinImage.setVisibility(weixinVisibility);
            this.weixinValue.setVisibility(weixinVisibility);
            com.eltelix.tykywebhall.utils.BindingUtils.setImageViewUrl(this.weixinImage, userDetailWXUSERIMG);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.weixinValue, userDetailWXUSERNAME);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressValue, userDetailUSERADDRESS);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.genderValue, gender);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, weixinBindedText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneValue, userDetailUSERMOBILE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userNameValue, userDetailUSERNAME);
        }
        // Only user.USERNAME feeds this view, so a change to the user-detail bean does not touch
        // it.
        if ((dirtyFlags & 0xcL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userAccountValue, userUSERNAME);
        }
        // weixinRl's visibility is written whenever the presenter or the user detail changed,
        // since it depends on both.
        if ((dirtyFlags & 0xbL) != 0) {
            this.weixinRl.setVisibility(weixinRlVisibility);
        }
    }

    /**
     * Uses the app-wide default binding component; the overloads that follow let a caller supply
     * its own.
     */
    @NonNull
    public static ActivityMyinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate activity_myinfo and return the binding object it creates
        // for the root.
        return DataBindingUtil.<ActivityMyinfoBinding>inflate(inflater, R.layout.activity_myinfo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then runs the inflated root through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.activity_myinfo, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMyinfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyinfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of activity_myinfo carries this layout tag, so a view inflated from any other
        // layout throws here instead of failing later in a cast.
        if (!"layout/activity_myinfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyinfoBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
