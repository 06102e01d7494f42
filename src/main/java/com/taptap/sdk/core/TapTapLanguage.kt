package com.taptap.sdk.core

/**
 * The languages the SDK can show, each with the number a caller passes for it.
 */
enum class TapTapLanguage(val value: Int) {
    AUTO(0),
    ZH_HANS(1),
    EN(2),
    ZH_HANT(3),
    JA(4),
    KO(5),
    TH(6),
    ID(7);

    companion object {
        /** A number that names no language gives AUTO, the system's choice. */
        fun from(value: Int): TapTapLanguage = entries.firstOrNull { it.value == value } ?: AUTO
    }
}
