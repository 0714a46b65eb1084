/*
 * Base record holding a lock object, an owner and a mutable integer state.
 */
package unnamed;

import kotlin.Pair;

public abstract class StatefulRecord {
  public final Object lock;
  public int state;
  public final Object owner;

  public StatefulRecord(String owner, Pair[] aquire, int state) {
    // The given Pair array itself serves as the lock object, and no copy is made.
    this.lock = aquire;
    this.owner = owner;
    this.state = state;
  }

  public StatefulRecord(OwnerSource owner) {
    // This constructor creates a new LockObject for each record and starts the state at 0.
    this.lock = new LockObject();
    this.owner = owner;
    this.state = 0;


  }

  public int getState() {
    return state;
  }
}
