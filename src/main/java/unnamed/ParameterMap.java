/*
 * Mutable holder pairing a string-to-string parameter map with one separate string value.
 * getParameters returns the live map, so callers' edits change this holder.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ParameterMap {
    public Map<String, String> parameters = new HashMap<String, String>();
    public String value = null;

    public void put(String key, String value) {
        this.parameters.put(key, value);
    }

    public String getValue() {
        return this.value;
    }

    public Map<String, String> getParameters() {
        return this.parameters;
    }

    public void setValue(String str) {
        this.value = str;
    }
}
