/*
 * Holds the two map steps that ConfigRepository routes its reactive chains through, both working
 * on the stored configuration rows. Mode 0 reads every configurationmodel row through a Room
 * cursor, rewrites zone and service ids from a delivery response, and saves the whole list back.
 * Any other mode takes an already loaded list and writes default rows only when that list is
 * empty. Both branches return Unit, so the subscriber gets no data.
 */
package app.config

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import android.database.Cursor
import com.solvelia.database.local.model.ConfigurationModel
import com.solvelia.evdabex.model.DeliveryServiceResponse
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query as roomQuery
import kotlin.jvm.functions.Function1

// Mode 0 applies a delivery response to the stored configurations;
// any other mode stores the default configurations when none exist.
class ConfigSyncHandler(
	val owner: ConfigRepository,
	val mode: kotlin.Int
	) : Function1<kotlin.Any, kotlin.Any?> {
	override operator fun invoke(it: kotlin.Any): kotlin.Any? =
			when (mode) {
				0 -> {
					val response = it as DeliveryServiceResponse

					// load stored configurations
					val dao = owner.preferences.database.database.configurationDao()
					val query = RoomSQLiteQuery.acquire("SELECT * FROM configurationmodel", 0)
					val database = dao.db
					// Room refuses this blocking read inside a suspending transaction.
					database.assertNotSuspendingTransaction()
					val cursor: Cursor = roomQuery(database, query, false, null)
					// The finally block closes the cursor and releases the pooled query even when
					// a column lookup throws.
					val localConfigs = try {
						// Throws if the table lacks the column.
						val selectedConfigIndex = getColumnIndexOrThrow(cursor, "selectedConfig")
						val sourceIndex = getColumnIndexOrThrow(cursor, "source")
						val serviceIdsIndex = getColumnIndexOrThrow(cursor, "serviceIds")
						val zoneIdsIndex = getColumnIndexOrThrow(cursor, "zoneIds")
						val isSelectedIndex = getColumnIndexOrThrow(cursor, "isSelected")
						val channelIndex = getColumnIndexOrThrow(cursor, "channel")
						val cartIdIndex = getColumnIndexOrThrow(cursor, "cartId")
						val configs = ArrayList<ConfigurationModel>(cursor.count)
						while (cursor.moveToNext()) {
							val selectedConfig = cursor.getString(selectedConfigIndex)
							val source = if (cursor.isNull(sourceIndex)) null else cursor.getString(sourceIndex)
							val serviceIds = if (cursor.isNull(serviceIdsIndex)) null else cursor.getString(serviceIdsIndex)
							val zoneIds = if (cursor.isNull(zoneIdsIndex)) null else cursor.getString(zoneIdsIndex)
							// The flag is stored as an integer, and any nonzero value reads as
							// true.
							val isSelected = cursor.getInt(isSelectedIndex) != 0
							val channel = if (cursor.isNull(channelIndex)) null else cursor.getString(channelIndex)
							val cartId = cursor.getString(cartIdIndex)
							configs.add(ConfigurationModel(selectedConfig, source, serviceIds, zoneIds, isSelected, channel, cartId))
						}
						configs
					} finally {
						cursor.close()
						query.release()
					}

					// set zone and service ids on every config; only solveliaYa keeps values
					localConfigs.forEach { localConfig ->
						if (localConfig.selectedConfig == "solveliaYa") {
							// Ids are joined with commas, so zones 4 and 9 give "4,9"; a null list
							// in the response stores null.
							localConfig.zoneIds = response.solveliaYaZones?.toList()?.joinToString(",")
							localConfig.serviceIds = response.solveliaYa?.map { it.id }?.toList()?.joinToString(",")
						} else {
							// Every other config loses its ids, so only the solveliaYa row keeps
							// coverage data.
							localConfig.zoneIds = null
							localConfig.serviceIds = null
						}
					}

					owner.preferences.saveConfigurationModels(localConfigs)
					Unit
				}
				else -> {
					// A non-empty list means rows already exist, and nothing is written.
					val localConfigs = it as List<*>

					if (localConfigs.isEmpty()) {
						val defaultConfig = mutableListOf<ConfigurationModel>()
						// Express is listed first and is the only one with isSelected set, so it
						// starts as the selected config.
						val configOptions = mutableListOf<ConfigOption>().apply {
							add(ExpressConfig)
							add(WebConfig)
						}

						configOptions.forEach { option ->
							defaultConfig.add(
								ConfigurationModel(
										selectedConfig = option.configName,
										source = option.source,
										serviceIds = null,
										zoneIds = null,
										isSelected = option is ExpressConfig,
										channel = option.channel,
										cartId = ""
							))
						}
						owner.preferences.saveConfigurationModels(defaultConfig)
					}
					Unit
				}
			}
}
