package android.databinding;

import android.support.v4.util.ArrayMap;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the data-binding runtime's ObservableArrayMap: an ArrayMap that tells its callbacks
 * of each key put or removed.
 */
public class ObservableArrayMap<K, V> extends ArrayMap<K, V> implements ObservableMap<K, V> {

    private transient List<OnMapChangedCallback<? extends ObservableMap<K, V>, K, V>> callbacks = new ArrayList<>();

    @Override
    public void addOnMapChangedCallback(OnMapChangedCallback<? extends ObservableMap<K, V>, K, V> callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnMapChangedCallback(OnMapChangedCallback<? extends ObservableMap<K, V>, K, V> callback) {
        callbacks.remove(callback);
    }

    @Override
    public V put(K key, V value) {
        V old = super.put(key, value);
        notifyChange(key);
        return old;
    }

    @Override
    public V removeAt(int index) {
        K key = keyAt(index);
        V old = super.removeAt(index);
        notifyChange(key);
        return old;
    }

    @Override
    public void clear() {
        boolean wasEmpty = isEmpty();
        super.clear();
        if (!wasEmpty) {
            notifyChange(null);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void notifyChange(Object key) {
        for (OnMapChangedCallback callback : new ArrayList<>(callbacks)) {
            callback.onMapChanged(this, key);
        }
    }
}
