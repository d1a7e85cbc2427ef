package android.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/**
 * Stand-in for the data-binding runtime's DataBindingUtil. A layout has a binding when its root
 * carries the tag "layout/name_0"; its class is NameBinding (name in camel case) in the app's
 * databinding package, built through its static bind(View, DataBindingComponent). A plain layout
 * gives null.
 */
public class DataBindingUtil {

    private static DataBindingComponent defaultComponent;

    private DataBindingUtil() {
    }

    public static DataBindingComponent getDefaultComponent() {
        return defaultComponent;
    }

    public static void setDefaultComponent(DataBindingComponent component) {
        defaultComponent = component;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, defaultComponent);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                        boolean attachToParent, DataBindingComponent component) {
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        // With attachToParent, only the first child the layout added is bound here. The library
        // binds every added child, as an array of roots when there are several.
        if (useChildren) {
            // inflate returned the parent: the layout's root is the child it added
            view = parent.getChildAt(startChildren);
        }
        return bind(component, view);
    }

    public static <T extends ViewDataBinding> T bind(View root) {
        return bind(defaultComponent, root);
    }

    public static <T extends ViewDataBinding> T bind(View root, DataBindingComponent component) {
        return bind(component, root);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        return setContentView(activity, layoutId, defaultComponent);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId,
                                                               DataBindingComponent component) {
        activity.setContentView(layoutId);
        ViewGroup content = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // Only the last child of the content view is bound here. The library binds every child the
        // layout added when there is more than one.
        return bind(component, content.getChildAt(content.getChildCount() - 1));
    }

    /** The binding that already holds {@code view} as its root, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        synchronized (ViewDataBinding.BINDINGS) {
            WeakReference<ViewDataBinding> ref = ViewDataBinding.BINDINGS.get(view);
            return ref == null ? null : (T) ref.get();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root) {
        T existing = getBinding(root);
        if (existing != null) {
            return existing;
        }
        Object tag = root.getTag();
        if (!(tag instanceof String) || !((String) tag).startsWith("layout/")) {
            // A view without a "layout/" tag gives null from bind here. The library's bind throws
            // IllegalArgumentException in that case, though its inflate and setContentView do give
            // null for a plain layout.
            return null;
        }
        String name = (String) tag;
        name = name.substring("layout/".length(), name.lastIndexOf('_'));
        String className = root.getContext().getPackageName() + ".databinding." + camelCase(name) + "Binding";
        try {
            Class<?> bindingClass = Class.forName(className, true, DataBindingUtil.class.getClassLoader());
            return (T) bindingClass.getMethod("bind", View.class, DataBindingComponent.class)
                    .invoke(null, root, component);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("no binding class " + className + " for layout " + tag, e);
        } catch (ReflectiveOperationException e) {
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        }
    }

    private static String camelCase(String layoutName) {
        StringBuilder out = new StringBuilder();
        boolean upper = true;
        for (char c : layoutName.toCharArray()) {
            if (c == '_') {
                upper = true;
            } else {
                out.append(upper ? Character.toUpperCase(c) : c);
                upper = false;
            }
        }
        return out.toString();
    }
}
