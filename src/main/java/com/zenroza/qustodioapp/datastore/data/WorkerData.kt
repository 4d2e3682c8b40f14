package com.zenroza.qustodioapp.datastore.data

/**
 * A worker's input as key/value pairs, for inputs too large to travel in WorkManager's Data. It is
 * stored as json by WorkerDataRepository and read back by WorkerScheduler under its id.
 */
class WorkerData : ArrayList<Pair<String, Any?>>()
