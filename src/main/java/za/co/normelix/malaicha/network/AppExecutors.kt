/*
 * Supplies two shared executors. The disk executor runs on a single thread, so its tasks run one
 * at a time in the order they are submitted. The main executor posts work to the Android main
 * thread. The instance is created lazily on the first read of sharedInstance or
 * getOrCreateInstance, and every later call returns that same object.
 */
package za.co.normelix.malaicha.network

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class AppExecutors constructor(
    newSingleThreadExecutor: ExecutorService,
    // accepted but not kept; only the disk and main-thread executors are stored
    newFixedThreadPool: ExecutorService,
    /**
     * Executor that runs a task on the main thread.
     */
    mainThreadExecutor: MainThreadExecutor) {

    /**
     * Both fields are var, so any caller can swap in another Executor after construction.
     */
    var diskExecutor: Executor = newSingleThreadExecutor

    var mainExecutor: Executor = mainThreadExecutor

    /**
     * Posts each Runnable to the main looper's queue. It runs on a later loop pass, not inline,
     * even when execute is called from the main thread.
     */
    class MainThreadExecutor : Executor {
        private val mainThreadHandler = Handler(Looper.getMainLooper())
        override fun execute(command: Runnable) {
            mainThreadHandler.post(command)
        }
    }

    companion object {
        private var instance: AppExecutors? = null

        @JvmStatic
        val sharedInstance: AppExecutors
            get() = getOrCreateInstance()


        fun getOrCreateInstance(): AppExecutors {
            if (null == instance) {
                val diskExecutor = Executors.newSingleThreadExecutor()
                val networkExecutor = Executors.newFixedThreadPool(3)
                val mainThreadExecutor = MainThreadExecutor()
                instance =
                    AppExecutors(
                        diskExecutor,
                        networkExecutor,
                        mainThreadExecutor
                    )
            }
            // The cast always succeeds because instance was just set if it was null.
            return instance as AppExecutors
        }
    }
}
