/*
 * Shares one fixed pool of five threads across the app through the static getInstance() and
 * execute() methods.
 */
package cn.cyteza.youquan.data;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 线程池管理类
 */
public class ExecutorServiceManager {

    private ExecutorServiceManager() {
    }

    /**
     * 单例
     */
    public static ExecutorService getInstance() {
        return SingleExecutorService.INSTANCE;
    }

    /**
     * 执行
     */
    public static void execute(Runnable runnable) {
        getInstance().execute(runnable);
    }

    /**
     * The pool is created only when getInstance() first loads this holder class. Class
     * initialization makes that creation happen once.
     */
    private static class SingleExecutorService {

        private static final ExecutorService INSTANCE = Executors.newFixedThreadPool(5);
    }

}
