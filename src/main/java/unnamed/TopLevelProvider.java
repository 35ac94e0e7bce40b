package unnamed;

/**
 * Marks a job created at the top of its own hierarchy (TopLevelNode).
 */
public interface TopLevelProvider {
}
