package android.databinding;

import java.io.Serializable;

/**
 * Stand-in for the data-binding runtime's ObservableBoolean: a boolean that tells its callbacks
 * when set() changes it.
 */
public class ObservableBoolean extends BaseObservable implements Serializable {

    private boolean value;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        this.value = value;
    }

    public boolean get() {
        return value;
    }

    public void set(boolean value) {
        if (this.value != value) {
            this.value = value;
            notifyChange();
        }
    }
}
