/*
 * Checks that process delivers only the logs that pass both filters. The same group is wrapped
 * twice and the second wrapper is rejected by identity. Of the two logs with times 1 and 2, only
 * time 2 passes the log filter, so the collected payloads read "2".
 */
package com.github.altadex.loghub.listener;

import java.util.Arrays;

import com.aliyun.openservices.log.common.*;

public class LogHubListenerContainerTest {
    public void testDeliversAcceptedLogsOfAcceptedGroups() {
        Logs.LogGroup logGroup = Logs.LogGroup.newBuilder()
                .addLogs(Logs.Log.newBuilder().setTime(1))
                .addLogs(Logs.Log.newBuilder().setTime(2)).build();
        LogGroupData rejected = new LogGroupData(logGroup);
        LogHubListenerContainer<Integer> container = new LogHubListenerContainer<>();
        container.logConverter = Logs.Log::getTime;
        // The comparison is by reference, so the first wrapper around the same group is still
        // accepted.
        container.logGroupFilter = logGroupData -> logGroupData != rejected;
        container.logFilter = log -> log.getTime() > 1;
        StringBuilder payloads = new StringBuilder();
        container.setMessageListener(message -> payloads.append(message.getPayload()));
        // A null tracker is enough here because process never uses it.
        container.process(Arrays.asList(new LogGroupData(logGroup), rejected), null);
        assert payloads.toString().equals("2") : payloads;
    }
}
