/*
 * Verifies that a version set in NonWebVersionContextHolder reaches an already running pool thread
 * through a TtlCallable wrapper, and that clear() leaves no value in either thread.
 */
package com.brimetix.common.gray.support;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.alibaba.ttl.TtlCallable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.jupiter.api.Test;

class NonWebVersionContextHolderTest {

    @Test
    void pooledTtlTaskSeesCallersVersionUntilCleared() throws Exception {
        ExecutorService pool = Executors.newSingleThreadExecutor();
        // The pooled thread exists before the version is set, so it cannot simply inherit it.
        pool.submit(() -> { }).get();

        NonWebVersionContextHolder.setVersion("gray-1");
        // TtlCallable.get captures the caller's values when it wraps the task and installs them
        // only around the call, so the worker returns gray-1.
        assertEquals("gray-1", pool.submit(TtlCallable.get(NonWebVersionContextHolder::getVersion)).get());

        NonWebVersionContextHolder.clear();
        assertNull(NonWebVersionContextHolder.getVersion());
        // A wrapper made after clear() carries nothing, so the reused worker reports null.
        assertNull(pool.submit(TtlCallable.get(NonWebVersionContextHolder::getVersion)).get());
        pool.shutdown();
    }
}
