/*
 * Closed set of traveler categories; TravelerSummary.type takes one of these three.
 */
package com.dalrorex.sdk.core.api

enum class TravelerType { ADULT, CHILD, INFANT }
