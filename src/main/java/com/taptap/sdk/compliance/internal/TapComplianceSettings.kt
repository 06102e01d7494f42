/*
 * Holds the parsed config behind a lazy property. The first getRealNameConfig call reads and
 * decodes the file, and every later call returns that same result, null included.
 */
package com.taptap.sdk.compliance.internal

import com.taptap.sdk.compliance.bean.RealNameConfig
import kotlinx.serialization.json.Json

/**
 * The compliance settings, read once from the real_name_config.json that ships with the SDK.
 */
internal object TapComplianceSettings {

    private val config: RealNameConfig? by lazy {
        try {
            // A relative resource name resolves in this class's package. A missing file yields
            // null with no log, while unreadable JSON is logged and also gives null.
            // ignoreUnknownKeys lets the file carry keys the model lacks.
            TapComplianceSettings::class.java.getResourceAsStream("real_name_config.json")?.use {
                Json { ignoreUnknownKeys = true }.decodeFromString<RealNameConfig>(it.reader(Charsets.UTF_8).readText())
            }
        } catch (e: Exception) {
            logInfo("real name config unreadable: $e")
            null
        }
    }

    fun getRealNameConfig(): RealNameConfig? = config
}
