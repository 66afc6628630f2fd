/*
 * Keeps two static ThreadPool instances for background work: one single-thread pool for data tasks
 * and a six-thread pool for image tasks. init builds both up front. execute and executeImage build
 * their own pool on demand when it is still null. relase stops both and clears the fields, so the
 * next submission creates a fresh pool.
 */
package cn.cyteza.youquan.biz;

public class TaskExecute {
    private static final int INIT_THREAD_NUM = 1; // 数据
    private static final int INIT_IMAGE_THREAD_NUM = 6; // 图片
    /**
     * Shared by every caller in the process; null until init or the first execute call, and again
     * after relase.
     */
    private static ThreadPool pool = null;
    private static ThreadPool imagePool = null;

    public static void init() {
        try {
            if (pool == null) {
                pool = new ThreadPool(INIT_THREAD_NUM);
            }
            if (imagePool == null) {
                imagePool = new ThreadPool(INIT_IMAGE_THREAD_NUM);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clearing the fields after stop lets later execute calls recreate a pool instead of
     * submitting to a stopped one.
     */
    public static void relase() {
        if (pool != null) {
            pool.stop();
            pool = null;
        }
        if (imagePool != null) {
            imagePool.stop();
            imagePool = null;
        }
    }

    /**
     * @describe 数据
     */
    public static void execute(Runnable runnable) {
        try {
            if (pool == null) {
                pool = new ThreadPool(INIT_THREAD_NUM);
            }
            pool.execute(runnable);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * @describe 图片
     */
    public static void executeImage(Runnable runnable) {
        try {
            if (imagePool == null) {
                imagePool = new ThreadPool(INIT_IMAGE_THREAD_NUM);
            }
            imagePool.execute(runnable);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

}
