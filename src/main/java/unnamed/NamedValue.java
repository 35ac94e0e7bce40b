/*
 * Holds a name and a value with an optional type, tag and priority, all in mutable public fields
 * that the getters return as they are.
 */
package unnamed;

/**
 * This class represents a named string value
 */
public class NamedValue {

  public String name;
  public String value;
  public String type;
  public String tag;
  /**
   * Boxed so it can be null, as the two-argument constructor leaves it.
   */
  public Integer priority;

  /**
   * Leaves type, tag and priority null.
   */
  public NamedValue(String name, String value) {
    this(name, value, null, null, null);
  }

  public NamedValue(String name,
                    String value,
                    String type,
                    String tag,
                    Integer priority) {
    this.name = name;
    this.value = value;
    this.type = type;
    this.tag = tag;
    this.priority = priority;
  }

  public String getTag() {
    return tag;
  }

  public String getType() {
    return type;
  }

  public String getName() { return name; }

  public String getValue() {
    return value;
 }

  public Integer getPriority() {
    return priority;
  }
}
