// Stand-in for the androidx.databinding runtime (not served by any registry), written from its callers in this project.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/** Inflates binding layouts and creates their bindings through the app's mappers. */
public class DataBindingUtil {
    /** The app's aggregate mapper; loaded by name so that this runtime does not depend on the app at compile time. */
    private static final String APP_MAPPER = "com.velvinia.filmfan.DataBinderMapperImpl";

    private static DataBinderMapper sMapper;
    /**
     * This stub never assigns it, so it stays null; the library's DataBindingUtil also has
     * setDefaultComponent to set it.
     */
    private static DataBindingComponent sDefaultComponent;

    private DataBindingUtil() {
    }

    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent bindingComponent) {
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            return bindToAddedViews(bindingComponent, parent, startChildren, layoutId);
        }
        return bind(bindingComponent, view, layoutId);
    }

    /** Sets the activity's content and binds it; the content root must carry the layout's root tag. */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindToAddedViews(sDefaultComponent, content, 0, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return (T) mapper().getDataBinder(bindingComponent, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent bindingComponent,
            ViewGroup parent, int startChildren, int layoutId) {
        int endChildren = parent.getChildCount();
        int added = endChildren - startChildren;
        if (added == 1) {
            return bind(bindingComponent, parent.getChildAt(endChildren - 1), layoutId);
        }
        View[] children = new View[added];
        for (int i = 0; i < added; i++) {
            children[i] = parent.getChildAt(i + startChildren);
        }
        return (T) mapper().getDataBinder(bindingComponent, children, layoutId);
    }

    /**
     * This stub builds the mapper lazily by reflection on first use, and a missing app mapper
     * throws IllegalStateException here; the library creates the generated DataBinderMapperImpl
     * directly.
     */
    private static synchronized DataBinderMapper mapper() {
        if (sMapper == null) {
            MergedMapper merged = new MergedMapper();
            try {
                merged.addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create the app's data-binding mapper " + APP_MAPPER, e);
            }
            sMapper = merged;
        }
        return sMapper;
    }

    /** Asks each mapper in turn; every mapper class is added once, with its dependencies, recursively. */
    private static final class MergedMapper extends DataBinderMapper {
        private final Set<Class<?>> mExisting = new HashSet<>();
        private final List<DataBinderMapper> mMappers = new CopyOnWriteArrayList<>();

        void addMapper(DataBinderMapper mapper) {
            if (mExisting.add(mapper.getClass())) {
                mMappers.add(mapper);
                for (DataBinderMapper dependency : mapper.collectDependencies()) {
                    addMapper(dependency);
                }
            }
        }

        /**
         * On a miss this stub returns null at once; the library's merged mapper first loads
         * feature-module mappers by class name and asks them again.
         */
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
            for (DataBinderMapper mapper : mMappers) {
                ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
                if (result != null) {
                    return result;
                }
            }
            return null;
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
            for (DataBinderMapper mapper : mMappers) {
                ViewDataBinding result = mapper.getDataBinder(bindingComponent, views, layoutId);
                if (result != null) {
                    return result;
                }
            }
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            for (DataBinderMapper mapper : mMappers) {
                int result = mapper.getLayoutId(tag);
                if (result != 0) {
                    return result;
                }
            }
            return 0;
        }

        @Override
        public String convertBrIdToString(int id) {
            for (DataBinderMapper mapper : mMappers) {
                String result = mapper.convertBrIdToString(id);
                if (result != null) {
                    return result;
                }
            }
            return null;
        }
    }
}
