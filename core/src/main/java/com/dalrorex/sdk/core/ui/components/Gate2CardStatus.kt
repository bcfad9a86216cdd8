/*
 * Five statuses a Gate2 card can take, declared as a plain enum.
 */
package com.dalrorex.sdk.core.ui.components

/**
 * Status of a Gate2 card.
 */
enum class Gate2CardStatus {
    Success, Warning, Error, Info, Neutral
}
