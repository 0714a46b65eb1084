/*
 * Describes how a message type is written, read from a byte range, compared, hashed, merged,
 * created, checked for completeness, frozen and sized.
 */
package unnamed;

public interface MessageSchema {
    void write(Object message, Serializer writer) throws WriteException;

    void read(Object message, byte[] data, int offset, int limit, ReadContext context) throws ReadException;

    boolean isEqual(Message first, Message second);

    int hash(Message message);

    void merge(Object target, Object source);

    Message create();

    boolean isComplete(Object message);

    void freeze(Object message);

    int size(ContextualSerializer value);
}
