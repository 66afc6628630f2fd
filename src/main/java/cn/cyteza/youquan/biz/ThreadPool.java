/*
 * Each worker loops, taking the next Runnable from the shared queue. With more than one worker,
 * tasks start in queue order but may finish out of order. stop empties the queue and interrupts
 * every worker.
 */
package cn.cyteza.youquan.biz;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * A fixed number of worker threads taking Runnables from one queue, in order.
 */
public class ThreadPool {

    private final BlockingQueue<Runnable> queue = new LinkedBlockingQueue<Runnable>();
    private final Thread[] workers;

    public ThreadPool(int size) {
        workers = new Thread[size];
        for (int i = 0; i < size; i++) {
            workers[i] = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        while (!Thread.currentThread().isInterrupted()) {
                            // take blocks until a task arrives; an interrupt while waiting throws
                            // InterruptedException and ends this worker.
                            Runnable task = queue.take();
                            try {
                                task.run();
                            } catch (RuntimeException e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (InterruptedException e) {
                        // stopped
                    }
                }
            }, "ThreadPool-" + i);
            // Daemon, so idle workers never keep the process alive.
            workers[i].setDaemon(true);
            workers[i].start();
        }
    }

    public void execute(Runnable runnable) throws InterruptedException {
        // The queue has no set bound, so put does not wait for space; after stop, tasks can still
        // be queued, but no worker takes them.
        queue.put(runnable);
    }

    /** Drops the waiting tasks and ends the workers. */
    public void stop() {
        queue.clear();
        for (Thread worker : workers) {
            worker.interrupt();
        }
    }
}
