/*
 * Contract for handling a member event and for appending a class descriptor's entries to a list.
 */
package unnamed;

import java.util.ArrayList;

public interface EventSink {
    SensitiveFieldChecker EMPTY_POOL = new SensitiveFieldChecker(10);

    void handleEvent(MemberInfo event);

    void appendTo(ClassDescriptor descriptor, ArrayList list);

}
