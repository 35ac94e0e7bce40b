/*
 * Installs wrappers around the listeners already set on an activity's views, and builds the click
 * event reported for a view. trackLayout checks the ignore switch, then wrapListeners walks the
 * tree depth-first. It reads each listener through reflection on private framework fields and
 * replaces it with a wrapper unless it is already one, so repeated passes don't nest wrappers.
 * trackClick gathers the view's resource name, class, text and page into a property object and
 * hands it to SolarEngine as a TrackEvent; activityOf finds the activity behind the view's
 * context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Automatic click tracking: wraps the listeners of an activity's views with the SDK's guards,
 * which report each click as an "_appClick" event.
 */
public final class ViewTreeHelper {

    /**
     * The content view when contentOnly is set, else the window's decor view; null when the
     * activity has no window yet.
     */
    public static ViewGroup getRootView(Activity activity, boolean contentOnly) {
        // With no window there is no view tree to walk.
        if (ObjectUtils.isNull(activity.getWindow())) {
            return null;
        }
        View root = activity.getWindow().getDecorView();
        if (contentOnly) {
            // If no content frame exists this is null, and the instanceof check below then returns
            // null.
            root = root.findViewById(android.R.id.content);
        }
        return root instanceof ViewGroup ? (ViewGroup) root : null;
    }

    /**
     * Wraps every click, check, seek and child-click listener under rootView once.
     */
    public static void trackLayout(Activity activity, ViewGroup rootView) {
        // For an ignored activity, none of its listeners are wrapped.
        if (TrackingSwitch.getInstance().isIgnored(activity)) {
            return;
        }
        wrapListeners(rootView);
    }

    public static void wrapListeners(View view) {
        try {
            if (view.hasOnClickListeners()) {
                // A missing private field throws NoSuchFieldException, which is caught below; that
                // skips the rest of the wrapping for this view, but its children are still walked.
                Object info = field(View.class, "mListenerInfo").get(view);
                Object listener = field(info.getClass(), "mOnClickListener").get(info);
                // Listeners that are already wrapped are left alone, so a second pass over the
                // same tree wraps nothing twice.
                if (listener instanceof View.OnClickListener && !(listener instanceof DebouncedClickListener)) {
                    view.setOnClickListener(new DebouncedClickListener((View.OnClickListener) listener));
                }
            }
            // Because of the else-if chain, a view gets at most one of these three typed wrappers,
            // and CompoundButton is checked first.
            if (view instanceof CompoundButton) {
                Object listener = field(CompoundButton.class, "mOnCheckedChangeListener").get(view);
                if (listener instanceof CompoundButton.OnCheckedChangeListener && !(listener instanceof ReentrantCheckedListener)) {
                    ((CompoundButton) view).setOnCheckedChangeListener(new ReentrantCheckedListener((CompoundButton.OnCheckedChangeListener) listener));
                }
            } else if (view instanceof SeekBar) {
                Object listener = field(SeekBar.class, "mOnSeekBarChangeListener").get(view);
                if (listener instanceof SeekBar.OnSeekBarChangeListener && !(listener instanceof SeekBarListenerGuard)) {
                    ((SeekBar) view).setOnSeekBarChangeListener(new SeekBarListenerGuard((SeekBar.OnSeekBarChangeListener) listener));
                }
            } else if (view instanceof ExpandableListView) {
                Object listener = field(ExpandableListView.class, "mOnChildClickListener").get(view);
                if (listener instanceof ExpandableListView.OnChildClickListener && !(listener instanceof ChildClickGuard)) {
                    ((ExpandableListView) view).setOnChildClickListener(new ChildClickGuard((ExpandableListView.OnChildClickListener) listener));
                }
            }
        } catch (Exception e) {
            SdkManager.getInstance().getLogger().logException(e);
        }
        // Children of an ExpandableListView are not walked; only its child-click listener is
        // wrapped.
        if (view instanceof ViewGroup && !(view instanceof ExpandableListView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                wrapListeners(group.getChildAt(i));
            }
        }
    }

    /**
     * getDeclaredField searches only owner itself, not its superclasses, which is why the exact
     * declaring class is passed; setAccessible lets get read the private field.
     */
    public static Field field(Class<?> owner, String name) throws NoSuchFieldException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /**
     * Reports a click on view when automatic and layout tracking are on.
     */
    public static void trackClick(View view) {
        TrackingSwitch trackingSwitch = TrackingSwitch.getInstance();
        // Nothing is reported unless both automatic and layout tracking are on.
        if (ObjectUtils.isNull(view) || !trackingSwitch.isAutoTrackEnabled() || !trackingSwitch.isLayoutTrackEnabled()) {
            return;
        }
        Activity activity = activityOf(view.getContext());
        // A view with no activity behind its context is still reported, just without _page_name.
        if (ObjectUtils.isNotNull(activity) && trackingSwitch.isIgnored(activity)) {
            return;
        }
        JSONObject properties = new JSONObject();
        try {
            // NO_ID views have no resource name; an id not found in resources throws
            // NotFoundException, which is logged, and the event is still sent without _element_id.
            if (view.getId() != View.NO_ID) {
                try {
                    properties.put("_element_id", view.getResources().getResourceEntryName(view.getId()));
                } catch (Resources.NotFoundException e) {
                    SdkManager.getInstance().getLogger().logException(e);
                }
            }
            // getSimpleName gives, for example, "Button" for a Button, and "" for an anonymous
            // subclass.
            properties.put("_element_type", view.getClass().getSimpleName());
            if (view instanceof TextView) {
                properties.put("_element_content", ((TextView) view).getText().toString());
            }
            if (ObjectUtils.isNotNull(activity)) {
                properties.put("_page_name", activity.getClass().getName());
            }
        } catch (JSONException | RuntimeException e) {
            // A failure partway through still sends the event with the properties put so far.
            SdkManager.getInstance().getLogger().logException(e);
        }
        SolarEngine.getInstance().addInterceptor(new TrackEvent(TrackEventType.TRACK_EVENT_TYPE_AD_CLICK, "", null, properties, null));
    }

    public static Activity activityOf(Context context) {
        // Unwraps ContextWrapper layers, such as a theme wrapper around an Activity, until it
        // reaches an Activity; a chain that ends at a non-wrapper gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
