// Stand-in for the shared-executors registrar: three lazily created, process-wide scheduled executors.
package com.google.firebase.concurrent;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import o5.p_2;

public final class ExecutorsRegistrar implements ComponentRegistrar {

    private static final int CORES = Math.max(2, Runtime.getRuntime().availableProcessors());

    /** Background work: one thread per core (at least 2), threads named "background-N". */
    public static final p_2 a = new p_2(() -> newPool("background", CORES));

    /** Short, non-blocking work: one thread per core (at least 2), threads named "lite-N". */
    public static final p_2 b = new p_2(() -> newPool("lite", CORES));

    /** Blocking work such as disk reads: twice as many threads, named "blocking-N". */
    public static final p_2 c = new p_2(() -> newPool("blocking", CORES * 2));

    /** ScheduledExecutorService (a, b and c above) and Executor (p5.l_2). */
    @Override
    public List<Class<?>> getComponents() {
        List<Class<?>> provided = new ArrayList<>();
        provided.add(ScheduledExecutorService.class);
        provided.add(Executor.class);
        return provided;
    }

    /** A pool of daemon threads named prefix-1, prefix-2, ... */
    private static ScheduledExecutorService newPool(final String prefix, int threads) {
        final AtomicInteger count = new AtomicInteger();
        ThreadFactory factory = runnable -> {
            Thread thread = new Thread(runnable, prefix + "-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
        return Executors.newScheduledThreadPool(threads, factory);
    }
}
