/*
 * SmartLifecycle-managed container configured with one MessageListener for payload type T.
 */
package com.github.altadex.loghub.listener;

import org.springframework.context.SmartLifecycle;

public interface ListenerContainer<T> extends SmartLifecycle {
    void setMessageListener(MessageListener<T> messageListener);
}
