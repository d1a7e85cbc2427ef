/*
 * Binds the login form's account and password fields to an AttemptLoginSendBean in both directions
 * and leaves the other views as plain references for the screen to drive. Setting the bean, or a
 * notification from it, sets bits in mDirtyFlags. executeBindings then reads USERNAME, PASSWORD or
 * both, depending on which bits are set, and writes them into the two fields. Typing in either
 * field runs an inverse listener that stores the text in the current bean. The two text watchers
 * are attached on the full-invalidation pass that the constructor starts.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.eltelix.tykywebhall.R;
import com.eltelix.tykywebhall.bean.AttemptLoginSendBean;

/**
 * Binds activity_login. The account and password texts are bound both ways to sendBean.USERNAME
 * and sendBean.PASSWORD.
 */
public class ActivityLoginBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Id-only views get the slots 3 to 11; 0 is the root, 1 the account and 2 the password.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg_utype, 3);
        sViewsWithIds.put(R.id.rb_person, 4);
        sViewsWithIds.put(R.id.rb_company, 5);
        sViewsWithIds.put(R.id.iv_isshowpassword, 6);
        sViewsWithIds.put(R.id.cb_login_auto, 7);
        sViewsWithIds.put(R.id.tv_login, 8);
        sViewsWithIds.put(R.id.tv_register, 9);
        sViewsWithIds.put(R.id.tv_find_pwd, 10);
        sViewsWithIds.put(R.id.tv_face_login, 11);
    }
    @NonNull
    public final Switch cbLoginAuto;
    @NonNull
    public final EditText etPwd;
    @NonNull
    public final ImageView ivIsshowpassword;
    @NonNull
    public final RadioButton rbCompany;
    @NonNull
    public final RadioButton rbPerson;
    @NonNull
    public final RadioGroup rgUtype;
    @NonNull
    public final TextView tvFaceLogin;
    @NonNull
    public final TextView tvFindPwd;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView tvRegister;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    /**
     * Writes the edited password back into sendBean; with no sendBean the text stays in the view.
     */
    private InverseBindingListener etPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of sendBean.PASSWORD
            //         is sendBean.setPASSWORD((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPwd);
            // Reads the bean at each change, so the text goes to whichever bean was set last.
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
            // Same pattern for the account field: with no bean, nothing is written.
            AttemptLoginSendBean sendBean = mSendBean;
            if (sendBean != null) {
                sendBean.setUSERNAME(callbackArg_0);
            }
        }
    };

    public ActivityLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 observed field: sendBean in slot 0.
        super(bindingComponent, root, 1);
        // Twelve slots: the three tagged views come first, then the nine id-only views, which keep
        // their tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.cbLoginAuto = (Switch) bindings[7];
        this.etPwd = (EditText) bindings[2];
        this.etPwd.setTag(null);
        this.ivIsshowpassword = (ImageView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.rbCompany = (RadioButton) bindings[5];
        this.rbPerson = (RadioButton) bindings[4];
        this.rgUtype = (RadioGroup) bindings[3];
        this.tvFaceLogin = (TextView) bindings[11];
        this.tvFindPwd = (TextView) bindings[10];
        this.tvLogin = (TextView) bindings[8];
        this.tvRegister = (TextView) bindings[9];
        setRootTag(root);
        // Full invalidation fills both fields and attaches the watchers on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-invalidation bit and is part of every mask that executeBindings
            // tests.
            mDirtyFlags = 0x8L;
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
        // 129 is the only variable id; other ids return false, so the caller knows the variable is
        // not in this layout.
        if (129 == variableId) {
            setSendBean((AttemptLoginSendBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSendBean(@Nullable AttemptLoginSendBean SendBean) {
        // Switches the slot-0 listener to the new bean; setting 0x1 then refreshes both fields.
        updateRegistration(0, SendBean);
        this.mSendBean = SendBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Nullable
    public AttemptLoginSendBean getSendBean() {
        return mSendBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 106) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Takes a snapshot and clears under the lock, so a change made during the update sets
            // new bits for another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // sendBean
        AttemptLoginSendBean sendBean = mSendBean;
        // sendBean.USERNAME
        String sendBeanUSERNAME = null;
        // sendBean.PASSWORD
        String sendBeanPASSWORD = null;

        // 0xf is any bit at all. Inside, 0xb = 0x1|0x2|0x8 gates USERNAME and 0xd = 0x1|0x4|0x8
        // gates PASSWORD. For example, a PASSWORD notice leaves 0x4, so only the password is read
        // and written, while a new bean (0x1) refreshes both.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xbL) != 0) {

                // A null bean leaves both values null, which empties the fields.
                if (sendBean != null) {
                    // read sendBean.USERNAME
                    sendBeanUSERNAME = sendBean.getUSERNAME();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (sendBean != null) {
                    // read sendBean.PASSWORD
                    sendBeanPASSWORD = sendBean.getPASSWORD();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.etPwd, sendBeanPASSWORD);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watchers are attached once and stay. Each reads mSendBean at change time, so
            // replacing the bean needs no reattachment.
            TextViewBindingAdapter.setTextWatcher(this.etPwd, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, sendBeanUSERNAME);
        }
    }
    // dirty flag: 0x1 sendBean, 0x2 sendBean.USERNAME, 0x4 sendBean.PASSWORD, 0x8 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Observed in slot 0 and read by both inverse listeners.
     */
    @Nullable
    private AttemptLoginSendBean mSendBean;

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root's tag check applies
        // here too.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's tag.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
}
