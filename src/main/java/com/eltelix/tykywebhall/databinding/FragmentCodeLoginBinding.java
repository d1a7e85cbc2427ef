/*
 * Connects the code-login form to an AttemptLoginSendBean and a LoginPresenter: the account and
 * password fields mirror the bean both ways, the switch shows the auto-login flag, and the login
 * text hands the bean to the presenter. Setters and bean change events only set bits in
 * mDirtyFlags and request a rebind. executeBindings later copies and clears those bits and updates
 * only the views whose bits are set. The text watchers write typed text into whichever bean is
 * current, and a click reads the presenter and bean at the moment it happens.
 */
package com.eltelix.tykywebhall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.eltelix.tykywebhall.R;
import com.eltelix.tykywebhall.bean.AttemptLoginSendBean;
import com.eltelix.tykywebhall.mvp.login.LoginPresenter;

/**
 * Binds fragment_code_login. The account and password texts are bound both ways to
 * sendBean.USERNAME and sendBean.PASSWORD, the auto-login switch shows isAutoLogin, and the login
 * button calls presenter.attemptLogin(false, sendBean).
 */
public class FragmentCodeLoginBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings looks for views only in this layout's own tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Id-only views get the slots 5 to 8; 0 to 4 hold the tagged root and bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scam_iv, 5);
        sViewsWithIds.put(R.id.iv_isshowpassword, 6);
        sViewsWithIds.put(R.id.tv_register_code, 7);
        sViewsWithIds.put(R.id.tv_find_pwd_code, 8);
    }
    @NonNull
    public final Switch cbLoginAuto;
    @NonNull
    public final EditText etPwdCode;
    @NonNull
    public final ImageView ivIsshowpassword;
    @NonNull
    public final ImageView scamIv;
    @NonNull
    public final TextView tvFindPwdCode;
    @NonNull
    public final TextView tvLoginCode;
    @NonNull
    public final TextView tvRegisterCode;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Writes the edited password back into sendBean; with no sendBean the text stays in the view.
     */
    private InverseBindingListener etPwdCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of sendBean.PASSWORD
            //         is sendBean.setPASSWORD((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPwdCode);
            // Read the field once so the null check and the write use the same bean, even if
            // setSendBean runs meanwhile.
            AttemptLoginSendBean sendBean = mSendBean;
            if (sendBean != null) {
                sendBean.setPASSWORD(callbackArg_0);
            }
        }
    };
    /**
     * Writes the edited account back into sendBean.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of sendBean.USERNAME
            //         is sendBean.setUSERNAME((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // With no sendBean the typed account exists only in the view and is lost on the next
            // rebind of a new bean.
            AttemptLoginSendBean sendBean = mSendBean;
            if (sendBean != null) {
                sendBean.setUSERNAME(callbackArg_0);
            }
        }
    };

    /**
     * Expects the root inflated from fragment_code_login. mapBindings fills 9 slots: tagged views
     * by their binding index, the rest through sViewsWithIds. The casts below rely on that layout.
     */
    public FragmentCodeLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 observed field: sendBean in slot 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.cbLoginAuto = (Switch) bindings[3];
        // Clearing the tag that mapBindings used frees the view tag for app use; views found only
        // by id are left as they are.
        this.cbLoginAuto.setTag(null);
        this.etPwdCode = (EditText) bindings[2];
        this.etPwdCode.setTag(null);
        this.ivIsshowpassword = (ImageView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.scamIv = (ImageView) bindings[5];
        this.tvFindPwdCode = (TextView) bindings[8];
        this.tvLoginCode = (TextView) bindings[4];
        this.tvLoginCode.setTag(null);
        this.tvRegisterCode = (TextView) bindings[7];
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // mCallback1 must exist before this call, because the first bind under bit 0x20 attaches
        // it together with both text watchers. The initial -1 flags are replaced by 0x20 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the bits: 0x20 alone passes every mask in executeBindings
            // (0x39, 0x29, 0x31, 0x22, 0x20), so every bound view is refreshed.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x20 after invalidateAll, means executeBindings still has
            // work; a pass resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes a variable id to its setter, and an unknown id returns false. A value of the
        // wrong type throws ClassCastException, and a null isAutoLogin throws NullPointerException
        // when unboxed.
        if (63 == variableId) {
            setIsAutoLogin((boolean) variable);
        } else if (117 == variableId) {
            setPresenter((LoginPresenter) variable);
        } else if (129 == variableId) {
            setSendBean((AttemptLoginSendBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSendBean(@Nullable AttemptLoginSendBean SendBean) {
        // Registering in field slot 0 before storing makes later change events from this bean
        // arrive at onFieldChange with localFieldId 0, in place of any earlier bean in that slot.
        updateRegistration(0, SendBean);
        this.mSendBean = SendBean;
        synchronized (this) {
            // Bit 0x1 passes both text masks, so a new bean rewrites the account and password from
            // its getters. A null bean empties both fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Nullable
    public AttemptLoginSendBean getSendBean() {
        return mSendBean;
    }

    public void setIsAutoLogin(boolean IsAutoLogin) {
        this.mIsAutoLogin = IsAutoLogin;
        synchronized (this) {
            // 0x2 passes only the 0x22 mask, so only the switch is updated.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    public boolean getIsAutoLogin() {
        return mIsAutoLogin;
    }

    public void setPresenter(@Nullable LoginPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(117);
        // The click reads mPresenter when it happens, so a new presenter needs no view update.
        super.requestRebind();
    }

    @Nullable
    public LoginPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the sendBean registration, is observed; any other slot is reported as
        // unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeSendBean((AttemptLoginSendBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSendBean(AttemptLoginSendBean SendBean, int fieldId) {
        // 0 is any change of the bean, 139 its USERNAME, 106 its PASSWORD.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 139) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 106) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so bits set by another thread during this pass survive
        // for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // sendBean
        AttemptLoginSendBean sendBean = mSendBean;
        // isAutoLogin
        boolean isAutoLogin = mIsAutoLogin;
        // sendBean.USERNAME
        String sendBeanUSERNAME = null;
        // sendBean.PASSWORD
        String sendBeanPASSWORD = null;

        // 0x39 covers sendBean, USERNAME, PASSWORD and full invalidation. The getters run only
        // then, and a null bean leaves both strings null.
        if ((dirtyFlags & 0x39L) != 0) {

            if ((dirtyFlags & 0x29L) != 0) {

                if (sendBean != null) {
                    // read sendBean.USERNAME
                    sendBeanUSERNAME = sendBean.getUSERNAME();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                if (sendBean != null) {
                    // read sendBean.PASSWORD
                    sendBeanPASSWORD = sendBean.getPASSWORD();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x22L) != 0) {

            // Runs for 0x2 or 0x20. mIsAutoLogin starts false, so the first bind shows the switch
            // off until setIsAutoLogin is called.
            this.cbLoginAuto.setChecked(isAutoLogin);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.etPwdCode, sendBeanPASSWORD);
        }
        // Attached only on full invalidation, which the constructor triggers. The watchers read
        // mSendBean at each edit, so they need no reattaching when the bean changes.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etPwdCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPwdCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            this.tvLoginCode.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, sendBeanUSERNAME);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        LoginPresenter presenter = mPresenter;
        // sendBean
        AttemptLoginSendBean sendBean = mSendBean;
        // Without a presenter the click is ignored.
        if (presenter != null) {
            // sourceId is not checked, since mCallback1 is the only callback. The current bean is
            // passed even when null and holds whatever the watchers or the caller last wrote into
            // it.
            presenter.attemptLogin(false, sendBean);
        }
    }
    // dirty flag: 0x1 sendBean, 0x2 isAutoLogin, 0x4 presenter, 0x8 sendBean.USERNAME,
    // 0x10 sendBean.PASSWORD, 0x20 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    private AttemptLoginSendBean mSendBean;
    private boolean mIsAutoLogin;
    @Nullable
    private LoginPresenter mPresenter;

    @NonNull
    public static FragmentCodeLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCodeLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding it builds for that layout's
        // root.
        return DataBindingUtil.<FragmentCodeLoginBinding>inflate(inflater, R.layout.fragment_code_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCodeLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so layout params from the root element are not applied; bind
        // then checks the root tag.
        return bind(inflater.inflate(R.layout.fragment_code_login, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCodeLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCodeLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view throws a
        // RuntimeException that names the tag it found.
        if (!"layout/fragment_code_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCodeLoginBinding(bindingComponent, view);
    }
}
