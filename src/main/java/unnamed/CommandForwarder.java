/*
 * Each public method calls the inherited d() first, then forwards to one method of the inherited b
 * cast to doa.
 */
package unnamed;

public final class CommandForwarder extends mra {
  public CommandForwarder(qra owner) {
    super(owner);
  }

  public final void refreshState() {
    d();
    ((doa) b).z();
  }

  public final void resetState() {
    d();
    ((doa) b).B();
  }

  public final void stopTracking() {
    d();
    ((doa) b).D();
  }

  public final void finishSession() {
    d();
    ((doa) b).F();
  }
}
