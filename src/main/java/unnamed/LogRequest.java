/*
 * Immutable log upload request carrying wall-clock and uptime timestamps, client info, an optional
 * numeric or named log source and the event list. The quality-of-service tier is not stored;
 * equals, hashCode and toString each read QosTier.DEFAULT directly, so every instance reports the
 * same tier.
 */
package unnamed;

import java.util.ArrayList;

public final class LogRequest extends LogRequestBase {
    public final ClientInfo clientInfo;
    public final Integer logSource;
    public final String logSourceName;
    /**
     * The constructor stores the caller's list reference, so later changes to that list show up in
     * equals, hashCode and toString.
     */
    public final ArrayList logEvents;
    public final long requestTimeMs;
    public final long requestUptimeMs;

    public LogRequest(long requestTimeMs, long requestUptimeMs, ClientInfo clientInfo, Integer logSource, String logSourceName, ArrayList logEvents) {
        QosTier qosTier = QosTier.DEFAULT;
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LogRequestBase) {
            LogRequest logRequest = (LogRequest) obj;
            // clientInfo is dereferenced here, so it must be non-null for equals to work.
            if (this.requestTimeMs == logRequest.requestTimeMs && this.requestUptimeMs == logRequest.requestUptimeMs && this.clientInfo.equals(logRequest.clientInfo)) {
                Integer otherLogSource = logRequest.logSource;
                Integer ownLogSource = this.logSource;
                // Two null log sources count as equal, and a null on only one side makes the
                // requests unequal.
                if (ownLogSource == null ? otherLogSource == null : ownLogSource.equals(otherLogSource)) {
                    String otherLogSourceName = logRequest.logSourceName;
                    String ownLogSourceName = this.logSourceName;
                    if (ownLogSourceName == null ? otherLogSourceName == null : ownLogSourceName.equals(otherLogSourceName)) {
                        if (this.logEvents.equals(logRequest.logEvents)) {
                            QosTier qosTier = QosTier.DEFAULT;
                            if (qosTier.equals(qosTier)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long timeMs = this.requestTimeMs;
        long uptimeMs = this.requestUptimeMs;
        // Each long is folded to an int by XOR of its high and low halves, and every field is
        // XORed in and multiplied by 1000003. For timeMs = 1 the first step gives 1 ^ 1000003 =
        // 1000002, which is then multiplied by 1000003.
        int hash = ((((int) (timeMs ^ (timeMs >>> 32)) ^ 1000003) * 1000003 ^ (int) ((uptimeMs >>> 32) ^ uptimeMs)) * 1000003 ^ this.clientInfo.hashCode()) * 1000003;
        Integer logSource = this.logSource;
        // A null log source or log source name contributes 0 to the hash.
        int hash2 = (hash ^ (logSource == null ? 0 : logSource.hashCode())) * 1000003;
        String logSourceName = this.logSourceName;
        int hash3 = (hash2 ^ (logSourceName != null ? logSourceName.hashCode() : 0)) * 1000003;
        return (this.logEvents.hashCode() ^ hash3) * 1000003 ^ QosTier.DEFAULT.hashCode();
    }

    @Override
    public final String toString() {
        return "LogRequest{requestTimeMs=" + this.requestTimeMs + ", requestUptimeMs=" + this.requestUptimeMs + ", clientInfo=" + this.clientInfo + ", logSource=" + this.logSource + ", logSourceName=" + this.logSourceName + ", logEvents=" + this.logEvents + ", qosTier=" + QosTier.DEFAULT + "}";
    }
}
