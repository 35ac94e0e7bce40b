package unnamed;

/**
 * The integrator of the measurement SDK, by name and version, as the session context reports it.
 */
public final class Partner {
    public final String name;
    public final String version;

    public Partner(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }
}
