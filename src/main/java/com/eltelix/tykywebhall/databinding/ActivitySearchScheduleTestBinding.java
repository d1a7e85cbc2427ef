/*
 * Binds the views of the activity_search_schedule_test layout to fields and keeps the EditText
 * bsNum in two-way sync with the "input" entry of an ObservableMap. Replacing the map or a change
 * reported by the registered map sets dirty bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings takes and clears those bits under the lock, then writes the map's value into
 * bsNum. Edits typed into bsNum travel back through the inverse listener, which writes the new
 * text into the map. Instances come from inflate or bind, and bind rejects any root view whose tag
 * does not match this layout.
 */
package com.eltelix.tykywebhall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableMap;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.eltelix.tykywebhall.R;

public class ActivitySearchScheduleTestBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the array that mapBindings fills; slots 0 to 2 hold the root,
        // main and bsNum, which are found by binding tags instead, so the constructor clears those
        // three tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 3);
        sViewsWithIds.put(R.id.erweima, 4);
        sViewsWithIds.put(R.id.findProgress, 5);
    }
    @NonNull
    public final EditText bsNum;
    @NonNull
    public final ImageButton erweima;
    @NonNull
    public final Button findProgress;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final LinearLayout main;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Runs when bsNum's text changes, because executeBindings installs it as the text watcher's
     * change listener; this is the reverse half of the two-way binding.
     */
    private InverseBindingListener bsNumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of inputString.get("input"): writes the edited text back into the map
            String callbackArg_0 = TextViewBindingAdapter.getTextString(bsNum);
            ActivitySearchScheduleTestBinding.setTo(mInputString, "input", callbackArg_0);
        }
    };
    @Nullable
    private ObservableMap<String, String> mInputString;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchScheduleTestBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final argument is the number of observable slots, and it matches the single slot 0
        // used by setInputString.
        super(bindingComponent, root, 1);
        // Six slots in total, indices 0 to 5, as assigned by the id table and the binding tags.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.bsNum = ((EditText) bindings[2]);
        this.bsNum.setTag(null);
        this.erweima = ((ImageButton) bindings[4]);
        this.findProgress = ((Button) bindings[5]);
        this.layout = ((LinearLayout) bindings[3]);
        this.main = ((LinearLayout) bindings[1]);
        this.main.setTag(null);
        this.mboundView0 = ((RelativeLayout) bindings[0]);
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: any pending 0x1 is dropped, but 0x2 alone still
            // passes the 0x3 test, so the text is refreshed anyway.
            mDirtyFlags = 0x2L;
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
        // Only variable id 61 is accepted; any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (61 == variableId) {
            setInputString((ObservableMap<String, String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setInputString(@Nullable ObservableMap<String, String> InputString) {
        // Registers the map on slot 0, so its change callbacks arrive in onFieldChange with
        // localFieldId 0; a later call moves the registration to the new map.
        updateRegistration(0, InputString);
        this.mInputString = InputString;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Nullable
    public ObservableMap<String, String> getInputString() {
        return mInputString;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInputString((ObservableMap<String, String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInputString(ObservableMap<String, String> InputString, int fieldId) {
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
        // The flags are copied and reset together under the lock, so a setter that runs during
        // this pass sets fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // inputString
        ObservableMap<String, String> inputString = mInputString;
        // inputString.get("input")
        String inputStringGetInput = null;


        // Mask 0x3 means the map was replaced or changed (0x1) or a full invalidation happened
        // (0x2); with a null map the text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (inputString != null) {
                // read inputString.get("input")
                inputStringGetInput = inputString.get("input");
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.bsNum, inputStringGetInput);
        }
        // The watcher is attached only on a full invalidation, as after construction, so replacing
        // the map does not install it again.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.bsNum, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, bsNumandroidTextAttrChanged);
        }
    }
    @NonNull
    public static ActivitySearchScheduleTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchScheduleTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySearchScheduleTestBinding>inflate(inflater, com.eltelix.tykywebhall.R.layout.activity_search_schedule_test, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySearchScheduleTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchScheduleTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.eltelix.tykywebhall.R.layout.activity_search_schedule_test, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySearchScheduleTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySearchScheduleTestBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check ensures that the view was inflated from this exact layout; any other tag,
        // including null, throws.
        if (!"layout/activity_search_schedule_test_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchScheduleTestBinding(bindingComponent, view);
    }
}
