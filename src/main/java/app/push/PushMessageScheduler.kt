/*
 * Converts a push message's extras into WorkManager input data and enqueues
 * HandlePushDataMessageJob with that data through WorkScheduler.
 */
package app.push

import android.os.Bundle
import androidx.work.Data
import app.work.WorkScheduler
import com.zenroza.qustodioapp.service.messaging.HandlePushDataMessageJob

object PushMessageScheduler {

	fun schedule(extra: Bundle) {
		val data = Data.Builder()
			.applyBundle(extra)
			.build()

		WorkScheduler
			.enqueueJob(HandlePushDataMessageJob::class.java, data = data)
	}
}
