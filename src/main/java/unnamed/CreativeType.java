/*
 * Three creative kinds whose toString returns a lowercase label instead of the constant name, so
 * HTML gives html.
 */
package unnamed;

public enum CreativeType {
    HTML("html"),
    NATIVE("native"),
    JAVASCRIPT("javascript");

    private final String typeString;

    CreativeType(String typeString) {
        this.typeString = typeString;
    }

    @Override
    public String toString() {
        return this.typeString;
    }
}
