package com.github.altadex.loghub.annotation;

import org.springframework.context.annotation.Import;

import com.github.altadex.loghub.listener.LogHubListenerContainer;

/**
 * The context declares the container's LogHubConfig, LogConverter, MessageListener and any filters.
 */
@Import(LogHubListenerContainer.class)
public class LogHubConsumerConfiguration {
}
