/*
 * Links the item-search screen to a string map and a presenter. The search field shows and edits
 * the map's "key" entry: map changes set bit 0x1, and executeBindings copies the entry into the
 * field. Typing runs the inverse listener, which stores the text back under "key". Four click
 * listeners made in the constructor reach the presenter through _internalCallbackOnClick, and the
 * search click reads "key" from the map at click time. The listeners and the text watcher are
 * attached only on the full-invalidation pass that the constructor starts.
 */
package com.eltelix.tykywebhall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableMap;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltelix.tykywebhall.R;
import com.eltelix.tykywebhall.mvp.zhengwu.itemssearch.ItemSearchPresenter;
import com.eltelix.tykywebhall.widget.SearchEditText;
import com.eltelix.tykywebhall.widget.WrapLinearLayout;

/**
 * Binds activity_itemsearch. searchInputTv's text is two-way bound to the "key" entry of map; the
 * back, voice, search and clear views call presenter.back(), voice(), search(map["key"]) and
 * clearSearchNearlyTag().
 */
public class ActivityItemsearchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four views with ids but no expressions take slots 6 to 9; slots 0 to 5 hold the tagged
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hot_nodata, 6);
        sViewsWithIds.put(R.id.hot_search, 7);
        sViewsWithIds.put(R.id.nearly_nodata, 8);
        sViewsWithIds.put(R.id.nearly_search, 9);
    }
    @NonNull
    public final TextView backTv;
    @NonNull
    public final TextView clear;
    @NonNull
    public final TextView hotNodata;
    @NonNull
    public final WrapLinearLayout hotSearch;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView nearlyNodata;
    @NonNull
    public final WrapLinearLayout nearlySearch;
    @NonNull
    public final TextView search;
    @NonNull
    public final SearchEditText searchInputTv;
    @NonNull
    public final ImageView voice;
    /**
     * Source ids 1 to 4 serve back, voice, search and clear, in that order.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    /**
     * Attached on a full invalidation (bit 0x4): writes the edited text back into the map.
     */
    private InverseBindingListener searchInputTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of map["key"]
            String callbackArg_0 = TextViewBindingAdapter.getTextString(searchInputTv);
            // Writes to whichever map is held when the text changes.
            ActivityItemsearchBinding.setTo(mMap, "key", callbackArg_0);
        }
    };
    /**
     * Registered in observable slot 0, so map changes arrive through onFieldChange.
     */
    @Nullable
    private ObservableMap<String, String> mMap;
    /**
     * Not observed and not shown in any view; it is read only while a click is handled.
     */
    @Nullable
    private ItemSearchPresenter mPresenter;
    /**
     * Bits: 0x1 map, 0x2 presenter, 0x4 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ActivityItemsearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, holding the map.
        super(bindingComponent, root, 1);
        // Ten view slots: the id-only views in slots 6 to 9 keep their tags, while the tagged ones
        // are cleared.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.hotNodata = ((TextView) bindings[6]);
        this.hotSearch = ((WrapLinearLayout) bindings[7]);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.backTv = ((TextView) bindings[1]);
        this.backTv.setTag(null);
        this.voice = ((ImageView) bindings[3]);
        this.voice.setTag(null);
        this.search = ((TextView) bindings[4]);
        this.search.setTag(null);
        this.clear = ((TextView) bindings[5]);
        this.clear.setTag(null);
        this.nearlyNodata = ((TextView) bindings[8]);
        this.nearlySearch = ((WrapLinearLayout) bindings[9]);
        this.searchInputTv = ((SearchEditText) bindings[2]);
        this.searchInputTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(1);
        mCallback2 = new OnClickListener(2);
        mCallback3 = new OnClickListener(3);
        mCallback4 = new OnClickListener(4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-invalidation bit, which makes executeBindings attach the listeners
            // and rewrite the text.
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
        // 89 sets the map and 117 sets the presenter; an unknown id returns false.
        if (89 == variableId) {
            setMap((ObservableMap<String, String>) variable);
        } else if (117 == variableId) {
            setPresenter((ItemSearchPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMap(@Nullable ObservableMap<String, String> Map) {
        // Moves the map listener from the old map to this one; null just removes it.
        updateRegistration(0, Map);
        this.mMap = Map;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    public void setPresenter(@Nullable ItemSearchPresenter Presenter) {
        // Sets bit 0x2 without a rebind, since no mask tested in executeBindings contains it.
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMap((ObservableMap<String, String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMap(ObservableMap<String, String> Map, int fieldId) {
        // Only field id 0 marks the map dirty; other ids return false.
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // map
        ObservableMap<String, String> map = mMap;
        // map["key"]
        String mapKey = null;

        // 0x5 is the map bit or full invalidation, so a presenter change alone (0x2) reads
        // nothing. A missing map or a missing entry gives null, which empties the field.
        if ((dirtyFlags & 0x5L) != 0) {

            if (map != null) {
                // read map["key"]
                mapKey = map.get("key");
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listeners and the watcher depend on no variable, so they are attached once, on
            // full invalidation.
            this.backTv.setOnClickListener(mCallback1);
            this.voice.setOnClickListener(mCallback2);
            this.search.setOnClickListener(mCallback3);
            this.clear.setOnClickListener(mCallback4);
            TextViewBindingAdapter.setTextWatcher(this.searchInputTv, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchInputTvandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.searchInputTv, mapKey);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ItemSearchPresenter presenter = mPresenter;
        // presenter != null
        if (presenter == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                presenter.back();
                break;
            }
            case 2: {
                presenter.voice();
                break;
            }
            case 3: {
                // Reads the live map rather than the last bound text. For example, after typing
                // "abc", the inverse listener has stored "abc" under "key", so search receives
                // "abc"; with no map, it receives null.
                String mapKey = null;
                if (mMap != null) {
                    mapKey = mMap.get("key");
                }
                presenter.search(mapKey);
                break;
            }
            case 4: {
                presenter.clearSearchNearlyTag();
                break;
            }
        }
    }

    /**
     * The layout's click lambdas, told apart by source id.
     */
    private final class OnClickListener implements View.OnClickListener {
        /**
         * Selects back, voice, search or clear in _internalCallbackOnClick.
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
    public static ActivityItemsearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's tag.
        if (!"layout/activity_itemsearch_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityItemsearchBinding(bindingComponent, view);
    }
}
