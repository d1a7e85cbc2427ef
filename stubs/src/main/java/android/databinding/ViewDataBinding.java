package android.databinding;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the data-binding runtime's ViewDataBinding, the base of the generated classes in
 * the app's databinding package. It maps a layout's views to binding slots, listens to the bound
 * observables and re-runs the subclass's executeBindings on the main thread when they change.
 *
 * Tags written by the layout: the root carries "layout/name_0", other bound views "binding_N";
 * views known only by id are found through the generated ids map.
 */
public abstract class ViewDataBinding extends BaseObservable {

    private final View root;
    private final WeakListener[] localFieldObservers;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean pendingRebind;
    private boolean rebindHalted;
    private final Runnable rebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                pendingRebind = false;
            }
            executePendingBindings();
        }
    };

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        this.root = root;
        this.localFieldObservers = new WeakListener[localFieldCount];
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public View getRoot() {
        return root;
    }

    /** Runs the pending bindings now, on the calling thread. */
    public void executePendingBindings() {
        if (rebindHalted) {
            return;
        }
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Schedules one executeBindings on the main thread; repeated requests before it runs merge. */
    protected void requestRebind() {
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        mainHandler.post(rebindRunnable);
    }

    /** Ties the root view to this binding so that DataBindingUtil.getBinding finds it again. */
    protected void setRootTag(View view) {
        synchronized (BINDINGS) {
            BINDINGS.put(view, new WeakReference<ViewDataBinding>(this));
        }
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            setRootTag(view);
        }
    }

    /**
     * Makes local field {@code localFieldId} listen to {@code observable} (an Observable or an
     * ObservableMap) instead of what it listened to before. Returns true when it changed.
     */
    protected boolean updateRegistration(int localFieldId, Object observable) {
        WeakListener current = localFieldObservers[localFieldId];
        if (current != null && current.target == observable) {
            return false;
        }
        if (current != null) {
            current.unregister();
            localFieldObservers[localFieldId] = null;
        }
        if (observable == null) {
            return current != null;
        }
        WeakListener listener = new WeakListener(localFieldId, observable);
        localFieldObservers[localFieldId] = listener;
        listener.register();
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    /** Stops a binding from running again, for a view that is going away. */
    public void unbind() {
        rebindHalted = true;
        for (WeakListener listener : localFieldObservers) {
            if (listener != null) {
                listener.unregister();
            }
        }
    }

    protected static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    protected static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    protected static long safeUnbox(Long boxed) {
        return boxed == null ? 0L : boxed;
    }

    protected static <K, T> void setTo(Map<K, T> map, K key, T value) {
        if (map != null) {
            map.put(key, value);
        }
    }

    /**
     * Walks the layout under {@code root} and returns its bound views by slot: the root and every
     * view tagged "binding_N" go to their N (the root, tagged "layout/..._0", to 0), a view whose
     * id is in {@code viewsWithIds} to the slot given there.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        String tagText = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (isRoot && tagText != null && tagText.startsWith("layout")) {
            int underscore = tagText.lastIndexOf('_');
            index = underscore > 0 && isNumber(tagText, underscore + 1) ? parseTagInt(tagText, underscore + 1) : 0;
        } else if (tagText != null && tagText.startsWith("binding_")) {
            index = parseTagInt(tagText, "binding_".length());
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        } else if (index < 0 && viewsWithIds != null && view.getId() > 0) {
            int slot = viewsWithIds.get(view.getId(), -1);
            if (slot >= 0 && bindings[slot] == null) {
                bindings[slot] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private static boolean isNumber(String text, int start) {
        return start < text.length() && TextUtils.isDigitsOnly(text.substring(start));
    }

    private static int parseTagInt(String text, int start) {
        return isNumber(text, start) ? Integer.parseInt(text.substring(start)) : -1;
    }

    /** The binding of each bound root view, for DataBindingUtil.getBinding. */
    static final Map<View, WeakReference<ViewDataBinding>> BINDINGS = new WeakHashMap<>();

    /** Included layouts of a binding; the app's built bindings include none. */
    protected static class IncludedLayouts {
        public IncludedLayouts(int bindingCount) {
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
        }
    }

    /** Listens to one bound observable for one local field of the binding. */
    private class WeakListener extends Observable.OnPropertyChangedCallback {
        final int localFieldId;
        final Object target;
        private ObservableMap.OnMapChangedCallback mapCallback;

        WeakListener(int localFieldId, Object target) {
            this.localFieldId = localFieldId;
            this.target = target;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        void register() {
            if (target instanceof Observable) {
                ((Observable) target).addOnPropertyChangedCallback(this);
            } else if (target instanceof ObservableMap) {
                mapCallback = new ObservableMap.OnMapChangedCallback() {
                    @Override
                    public void onMapChanged(ObservableMap sender, Object key) {
                        handleFieldChange(localFieldId, sender, 0);
                    }
                };
                ((ObservableMap) target).addOnMapChangedCallback(mapCallback);
            }
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        void unregister() {
            if (target instanceof Observable) {
                ((Observable) target).removeOnPropertyChangedCallback(this);
            } else if (target instanceof ObservableMap && mapCallback != null) {
                ((ObservableMap) target).removeOnMapChangedCallback(mapCallback);
            }
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            handleFieldChange(localFieldId, sender, propertyId);
        }
    }
}
