/*
 * Logs at debug level whether a Firebase topic subscription task succeeded, naming the formatted
 * topic given at construction; nothing is reported back to callers.
 */
package za.co.normelix.malaicha.notifications

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import timber.log.Timber

class SubscribeTopicListener(private val topic: String) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        val msg = if (task.isSuccessful) "Subscribed to topic - $topic" else "Failed to subscribe to topic - $topic"
        Timber.d("FcmRepository>subscribeToTopic --> %s", msg)
    }
}
