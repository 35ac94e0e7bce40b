package unnamed;

/**
 * Top-level name of SchedulerBase.WorkerBase, for workers declared outside a SchedulerBase
 * subclass (ScheduledExecutorWorker).
 */
public abstract class WorkerBase extends SchedulerBase.WorkerBase {
}
