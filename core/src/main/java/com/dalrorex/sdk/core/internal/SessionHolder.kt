/*
 * Keeps one process-wide set of session values: session ID, user ID, language, accent color, font
 * resource, title and eSIM label. clear restores all of them to their defaults. Every accessor,
 * setSession and clear synchronize on the object, so setSession updates the ID and user as a pair
 * and clear resets all fields without another accessor seeing a partly cleared state.
 */
package com.dalrorex.sdk.core.internal

import com.dalrorex.sdk.core.brand.BrandColors

/**
 * Holds the current session state for modules that use API-driven session creation.
 */
internal object SessionHolder {
    /**
     * An empty string means no session; clear sets it back to this value.
     */
    @Volatile
    private var _sessionId: String = ""

    @Volatile
    private var _userId: String? = null

    @Volatile
    private var _language: String = "en"

    @Volatile
    private var _accentColor: Int = BrandColors.PRIMARY

    /**
     * 0 means no font is chosen, since Android never assigns 0 as a resource ID.
     */
    @Volatile
    private var _fontResId: Int = 0

    @Volatile
    private var _title: String = "eSIM"

    @Volatile
    private var _esimLabel: String? = null

    var sessionId: String
        @Synchronized get() = _sessionId
        @Synchronized set(value) { _sessionId = value }

    var userId: String?
        @Synchronized get() = _userId
        @Synchronized set(value) { _userId = value }

    var language: String
        @Synchronized get() = _language
        @Synchronized set(value) { _language = value }

    var accentColor: Int
        @Synchronized get() = _accentColor
        @Synchronized set(value) { _accentColor = value }

    var fontResId: Int
        @Synchronized get() = _fontResId
        @Synchronized set(value) { _fontResId = value }

    var title: String
        @Synchronized get() = _title
        @Synchronized set(value) { _title = value }

    var esimLabel: String?
        @Synchronized get() = _esimLabel
        @Synchronized set(value) { _esimLabel = value }

    @Synchronized
    fun setSession(sessionId: String, userId: String? = null) {
        // If userId is omitted, it is set to null, overwriting any earlier user rather than
        // keeping it.
        this._sessionId = sessionId
        this._userId = userId
    }

    @Synchronized
    fun clear() {
        // These defaults must stay identical to the field initializers above, or a cleared holder
        // would differ from a fresh one.
        _sessionId = ""
        _userId = null
        _language = "en"
        _accentColor = BrandColors.PRIMARY
        _fontResId = 0
        _title = "eSIM"
        _esimLabel = null
    }
}
