/*
 * Callback that takes one Spring Message whose payload has type T.
 */
package com.github.altadex.loghub.listener;

import org.springframework.messaging.Message;

public interface MessageListener<T> {
    void onMessage(Message<T> message);
}
