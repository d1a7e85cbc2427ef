/*
 * Connects the verify-phone-number layout to a ContractOrTerminateSendBean and a
 * VerifyPhoneNumberPresenter. Setting either variable, or a change notification from the observed
 * bank, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * the flags under the lock and pushes the bank's auth code into the edit field. Edits in that
 * field go back through an inverse listener into bank.setAuthCode. Clicks on the two text views
 * pass through _internalCallbackOnClick to the presenter, together with the current bank.
 * Instances come from inflate or bind, and bind rejects a root view whose tag does not match this
 * layout.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltelix.tykywebhall.R;
import com.eltelix.tykywebhall.bean.ContractOrTerminateSendBean;
import com.eltelix.tykywebhall.mvp.pay.bindingBank.verifyphone.VerifyPhoneNumberPresenter;
import com.eltelix.tykywebhall.widget.WithDeleteEditText;

public class ActivityVerifyPhonenumberBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView next;
    @NonNull
    public final TextView tvSendAuth;
    @NonNull
    private final WithDeleteEditText mboundView1;
    /**
     * The two-way half of the text binding copies the field's current text into bank.setAuthCode
     * after each edit, and drops the edit when no bank is set. It is attached in executeBindings
     * only on a full refresh (bit 0x8). If the bean then reports field 17, executeBindings writes
     * the same text back, and TextViewBindingAdapter.setText leaves the view alone when the text
     * is unchanged.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of bank.authCode()
            //         is bank.setAuthCode((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // bank
            com.eltelix.tykywebhall.bean.ContractOrTerminateSendBean bank = mBank;
            // bank != null
            boolean bankJavaLangObjectNull = false;



            bankJavaLangObjectNull = (bank) != (null);
            if (bankJavaLangObjectNull) {




                bank.setAuthCode(((java.lang.String) callbackArg_0));
            }
        }
    };
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ActivityVerifyPhonenumberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot. Slot 0 holds the bank: setBank registers it
        // there, and onFieldChange receives its notifications.
        super(bindingComponent, root, 1);
        // mapBindings walks the inflated tree and fills a 4-entry array by binding tag. The casts
        // below show the order: 0 is the root LinearLayout, 1 the edit field, 2 tvSendAuth and 3
        // next.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (WithDeleteEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.next = (TextView) bindings[3];
        this.next.setTag(null);
        this.tvSendAuth = (TextView) bindings[2];
        this.tvSendAuth.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 2);
        // The second argument is the source id that _internalCallbackOnClick switches on.
        // executeBindings attaches mCallback6 (id 2) to next and mCallback5 (id 1) to tvSendAuth.
        mCallback5 = new OnClickListener(this, 1);
        // Sets the full-refresh bit, so the first pass both fills the field and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x8 alone already passes both the 0xd and
                // the 0x8 tests in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or notification until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller that the variable does not belong to
        // this layout.
        if (117 == variableId) {
            setPresenter((VerifyPhoneNumberPresenter) variable);
        }
        else if (20 == variableId) {
            setBank((ContractOrTerminateSendBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The presenter is read only at click time. Its bit 0x2 falls outside both masks in
     * executeBindings, so the rebind pass it triggers changes no view.
     */
    public void setPresenter(@Nullable VerifyPhoneNumberPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Nullable
    public VerifyPhoneNumberPresenter getPresenter() {
        return mPresenter;
    }

    public void setBank(@Nullable ContractOrTerminateSendBean Bank) {
        // Moves observation slot 0 to the new bank, or clears it for null, so notifications from
        // the previous bank stop marking this binding dirty.
        updateRegistration(0, Bank);
        this.mBank = Bank;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public ContractOrTerminateSendBean getBank() {
        return mBank;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBank((ContractOrTerminateSendBean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means every property changed and marks the whole bank (0x1), while 17 marks only
     * the auth-code bit (0x4). Both bits lie inside the 0xd mask, so either one makes the next
     * pass re-read getAuthCode. Other ids return false, and a false return requests no rebind.
     */
    private boolean onChangeBank(ContractOrTerminateSendBean Bank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset in one locked step. A bit set while this pass runs
            // therefore schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // presenter
        com.eltelix.tykywebhall.mvp.pay.bindingBank.verifyphone.VerifyPhoneNumberPresenter presenter = mPresenter;
        // bank
        com.eltelix.tykywebhall.bean.ContractOrTerminateSendBean bank = mBank;
        // bank.authCode()
        java.lang.String bankAuthCode = null;

        // 0xd = 0x1 bank | 0x4 bank.authCode | 0x8 full refresh. With a null bank, bankAuthCode
        // stays null and the text is set to null.
        if ((dirtyFlags & 0xdL) != 0) {



                if (bank != null) {
                    // read bank.authCode()
                    bankAuthCode = bank.getAuthCode();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, bankAuthCode);
        }
        // Listener wiring happens only on a full refresh: once from the constructor, and again
        // after each later invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            this.next.setOnClickListener(mCallback6);
            this.tvSendAuth.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter and bank are read when the click happens, so the latest setter values apply.
        // With a null presenter the click does nothing, but a null bank is still passed to the
        // presenter.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.eltelix.tykywebhall.mvp.pay.bindingBank.verifyphone.VerifyPhoneNumberPresenter presenter = mPresenter;
                // bank
                com.eltelix.tykywebhall.bean.ContractOrTerminateSendBean bank = mBank;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.getAuthCode(bank);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.eltelix.tykywebhall.mvp.pay.bindingBank.verifyphone.VerifyPhoneNumberPresenter presenter = mPresenter;
                // bank
                com.eltelix.tykywebhall.bean.ContractOrTerminateSendBean bank = mBank;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.bindingBank(bank);
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 bank, 0x2 presenter, 0x4 bank.authCode, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    private VerifyPhoneNumberPresenter mPresenter;
    @Nullable
    private ContractOrTerminateSendBean mBank;

    @NonNull
    public static ActivityVerifyPhonenumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVerifyPhonenumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityVerifyPhonenumberBinding>inflate(inflater, R.layout.activity_verify_phonenumber, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityVerifyPhonenumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVerifyPhonenumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_verify_phonenumber, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityVerifyPhonenumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVerifyPhonenumberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_verify_phonenumber_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVerifyPhonenumberBinding(bindingComponent, view);
    }
}
