/*
 * Bridges a LogHub consumer worker to a Spring message listener. start builds a ClientWorker whose
 * processor factory returns this same container and runs the worker on its own thread. For each
 * batch, process drops rejected log groups, then rejected logs, converts each remaining log and
 * hands it to the listener inside a GenericMessage. The filters, converter and listener are shared
 * by every processor the worker asks for, and stop relies on the worker created by start.
 */
package com.github.altadex.loghub.listener;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.messaging.support.GenericMessage;

import com.aliyun.openservices.log.common.*;
import com.aliyun.openservices.loghub.client.*;
import com.aliyun.openservices.loghub.client.config.*;
import com.aliyun.openservices.loghub.client.interfaces.*;
import com.github.altadex.loghub.converter.LogConverter;
import com.github.altadex.loghub.filter.*;

/**
 * Runs a ClientWorker that hands the accepted logs to the listener.
 */
public class LogHubListenerContainer<T> implements ListenerContainer<T>, ILogHubProcessor {
    @Autowired
    LogHubConfig config;
    @Autowired
    LogConverter<T> logConverter;
    @Autowired(required = false)
    LogGroupFilter logGroupFilter = new AcceptAllLogGroupFilter();
    @Autowired(required = false)
    LogFilter logFilter = new AcceptAllLogFilter();
    private MessageListener<T> messageListener;
    private ClientWorker worker;

    @Autowired
    @Override
    public void setMessageListener(MessageListener<T> messageListener) {
        this.messageListener = messageListener;
    }

    @Override
    public void start() {
        try {
            // The factory hands back this instance itself, so every processor the worker requests
            // shares one set of filters and one listener.
            worker = new ClientWorker(() -> this, config);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // The worker runs on a separate thread, so start returns without waiting for consumption
        // to begin.
        new Thread(worker).start();
    }

    @Override
    public void stop() {
        worker.shutdown();
        // Clearing the field is what makes isRunning report false after stop.
        worker = null;
    }

    @Override
    public boolean isRunning() {
        return worker != null;
    }

    @Override
    public void initialize(int shardId) {
    }

    @Override
    public String process(List<LogGroupData> logGroups, ILogHubCheckPointTracker checkPointTracker) {
        try {
            for (LogGroupData logGroupData : logGroups) {
                Logs.LogGroup logGroup = logGroupData.GetLogGroup();
                // A rejected group skips all of its logs, whatever the log filter would say.
                if (!logGroupFilter.accept(logGroupData)) {
                    continue;
                }
                for (Logs.Log log : logGroup.getLogsList()) {
                    if (logFilter.accept(log)) {
                        // Messages go out in group order, then log order within each group, one
                        // per accepted log.
                        messageListener.onMessage(new GenericMessage<>(logConverter.convert(log)));
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, including one thrown by the listener, ends the batch at that log; the
            // remaining logs are not delivered.
            throw new IllegalStateException(e);
        }
        return null;
    }

    @Override
    public void shutdown(ILogHubCheckPointTracker checkPointTracker) {
        try {
            // Failures while saving the checkpoint surface as IllegalStateException, like failures
            // in process.
            checkPointTracker.saveCheckPoint(true);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
