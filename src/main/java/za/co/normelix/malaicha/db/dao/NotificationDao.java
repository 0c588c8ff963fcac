/*
 * Declares one suspending insert of a NotificationEntity, meant to be awaited from Kotlin
 * coroutines.
 */
package za.co.normelix.malaicha.db.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import za.co.normelix.malaicha.db.model.NotificationEntity;

public interface NotificationDao {
    Object insert(NotificationEntity notificationEntity, Continuation<? super Unit> continuation);
}
