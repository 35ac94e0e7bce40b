package unnamed;

import org.json.JSONObject;

/**
 * An activity that names itself and adds its own properties to its page-view events.
 */
public interface PageInfoProvider {
    String getPageTitle();

    JSONObject getPageProperties();
}
