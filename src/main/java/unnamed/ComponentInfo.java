/*
 * Builds an immutable description of a UI component from one JSON object, copying its class name,
 * id, index, text, tag, description, hint and match bitmask into public final fields with matching
 * getters. The constructor does all the work, so a JSON error surfaces at construction. MatchFlag
 * supplies single-bit values that can be combined into a mask.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;

public final class ComponentInfo {
	public final String className;
	public final int id;
	public final int index;
	public final int matchBitmask;
	public final String tag;
	public final String text;
	public final String hint;
	public final String description;

	// Specifies which components attributes need to be included when matching a component
	public enum MatchFlag {
		/**
		 * The values are distinct powers of two (1, 2, 4, 8, 16), so flags combine by OR without
		 * overlap: ID with TAG gives 1 | 4 = 5, and a flag is present when (mask &
		 * flag.getValue()) != 0.
		 */
		ID(1),
		TEXT(1 << 1),
		TAG(1 << 2),
		DESCRIPTION(1 << 3),
		HINT(1 << 4);

		private final int value;

		MatchFlag(int i) {
			value = i;
		}

		public final int getValue() {
			return this.value;
		}
	}
	/**
	 * Companion holds no state; the synthetic constructor ignores its marker argument, which is
	 * passed as null.
	 */
	public static final Companion Companion = new Companion(null);

	public static final class Companion {
		public Companion() {
		}

		public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}
	}

	public ComponentInfo(JSONObject component) throws JSONException {
		Intrinsics.checkNotNullParameter(component, "component");
		// class_name is the only required key: getString throws JSONException when it is absent,
		// and construction fails.
		String string = component.getString("class_name");
		Intrinsics.checkNotNullExpressionValue(string, "component.getString(PATH_CLASS_NAME_KEY)");
		this.className = string;
		// A missing index becomes -1, while a missing id or match_bitmask becomes optInt's default
		// of 0, so an id of 0 looks the same as no id.
		this.index = component.optInt("index", -1);
		this.id = component.optInt("id");
		// optString returns an empty string rather than null for missing keys, so these four text
		// fields are never null and the checks pass.
		String optString = component.optString("text");
		Intrinsics.checkNotNullExpressionValue(optString, "component.optString(PATH_TEXT_KEY)");
		this.text = optString;
		String optString2 = component.optString("tag");
		Intrinsics.checkNotNullExpressionValue(optString2, "component.optString(PATH_TAG_KEY)");
		this.tag = optString2;
		String optString3 = component.optString("description");
		Intrinsics.checkNotNullExpressionValue(optString3, "component.optString(PATH_DESCRIPTION_KEY)");
		this.description = optString3;
		String optString4 = component.optString("hint");
		Intrinsics.checkNotNullExpressionValue(optString4, "component.optString(PATH_HINT_KEY)");
		this.hint = optString4;
		this.matchBitmask = component.optInt("match_bitmask");
	}

	public final String getClassName() {
		return this.className;
	}

	public final String getDescription() {
		return this.description;
	}

	public final String getHint() {
		return this.hint;
	}

	public final int getId() {
		return this.id;
	}

	public final int getMatchBitmask() {
		return this.matchBitmask;
	}

	public final int getIndex() {
		return this.index;
	}

	public final String getTag() {
		return this.tag;
	}

	public final String getText() {
		return this.text;
	}
}
