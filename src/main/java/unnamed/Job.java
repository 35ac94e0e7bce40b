package unnamed;

/**
 * The job a JobHolder is attached to (JobHolder.setJob); disposing the holder removes it from
 * there.
 */
public interface Job {
    void removeHolder(JobHolder holder);
}
