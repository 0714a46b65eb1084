// Part of the experiments SDK stand-in (see com.optimizely.ab.Optimizely): a listener of the client's notifications.
package com.optimizely.ab.notification;

public interface NotificationHandler<T> {
    void handle(T message);
}
