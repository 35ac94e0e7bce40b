package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/**
 * This singleton is responsible for keeping track of all the adSession-listener instances in a session.
 */
public class ListenerRegistry {

  public static ListenerRegistry instance = new ListenerRegistry();

  /**
   * Return the single instance of this class.
   *
   * @return the singleton instance of this class.
   */
  public static ListenerRegistry getInstance() {
    return instance;
  }

  public final ArrayList<AdSessionSource> all;
  public final ArrayList<AdSessionSource> active;

  /**
   * Creating an instance from this class will create the lists that we later use.
   */
  public ListenerRegistry() {
    this.all = new ArrayList<>();
    this.active = new ArrayList<>();
  }

  /**
   * Fetches a collection of active ads session containing only registered listeners.
   *
   * @return the active listeners.
   */
  public Collection<AdSessionSource> getActive() {
    // Returns a read-only view that follows later changes to the list rather than a copy.
    return Collections.unmodifiableCollection(active);
  }

  /**
   * Adds a new listener to activate ads session.
   *
   * @param adSession The registered listener.
   */
  public void register(AdSessionSource adSession) {
    // Only adds to the full list; a listener counts as active only after activate().
    all.add(adSession);
  }

  /**
   * Fetches a collection of active ads session containing all listeners.
   *
   * @return the active listeners.
   */
  public Collection<AdSessionSource> getAll() {
    return Collections.unmodifiableCollection(all);
  }

  /**
   * Unregisters a previously added listener.
   *
   * @param adSession The listener to be removed.
   */
  public void unregister(AdSessionSource adSession) {
    // Captured before removal so onNoActiveListeners fires only on the change from some active
    // listeners to none.
    boolean hadActive = hasActive();

    all.remove(adSession);
    // ArrayList.remove drops one occurrence, so a listener activated twice stays active.
    active.remove(adSession);

    if(hadActive && !hasActive()) {
        ListenerMonitor.getInstance().onNoActiveListeners();
    }
  }

  /**
   * Marks a previously added listener as in-use.
   *
   * @param adSession The listener to activate.
   */
  public void activate(AdSessionSource adSession) {
    // onActiveListeners fires only when the list goes from empty to non-empty; later activations
    // stay silent and duplicates are kept.
    boolean hadActive = hasActive();

    active.add(adSession);

    if(!hadActive) {
      ListenerMonitor.getInstance().onActiveListeners();
    }
  }

  /**
   * Fetches whether we have active listeners or not.
   *
   * @return True if we have at least one active listener.
   */
  public boolean hasActive() {
    return active.size() > 0;
  }
}
