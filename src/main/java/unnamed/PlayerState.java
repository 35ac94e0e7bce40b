package unnamed;

/**
 * The video player's state as a measurement event reports it; toString gives the form sent.
 */
public enum PlayerState {
    MINIMIZED("minimized"),
    COLLAPSED("collapsed"),
    NORMAL("normal"),
    EXPANDED("expanded"),
    FULLSCREEN("fullscreen");

    private final String state;

    PlayerState(String state) {
        this.state = state;
    }

    @Override
    public String toString() {
        return state;
    }
}
