/*
 * Failure outcome that carries output data. The second constructor first wraps a Throwable in a
 * FailureCause.
 */
package unnamed;

/**
 * Represents a failed operation with output data.
 */
public final class FailureResult extends ResultBase {
  public final OutputData outputData;

  public FailureResult(OutputData outputData) {
    this.outputData = outputData;
  }

  /** A failure by a caught exception. */
  public FailureResult(Throwable error) {
    this(new FailureCause(error));
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    // An exact class comparison is used rather than instanceof, so only instances of exactly this
    // class compare equal.
    if (obj == null || FailureResult.class != obj.getClass()) return false;

    FailureResult other = (FailureResult) obj;
    return outputData.equals(other.outputData);
  }

  @Override
  public int hashCode() {
    // The class name's hash is folded in as 31 times it, plus the output data's hash, so equal
    // objects share a hash.
    return 31 * FailureResult.class.getName().hashCode() + outputData.hashCode();
  }

  @Override
  public String toString() {
    return "Failure {mOutputData=" + outputData + '}';
  }
}
