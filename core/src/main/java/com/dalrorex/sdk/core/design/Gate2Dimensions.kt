/*
 * Holds the design system's fixed sizing scales as compile-time constants: spacing, corner radii,
 * icon, button, card, logo and text sizes, plus line-height multipliers. Nothing here computes or
 * holds state.
 */
package com.dalrorex.sdk.core.design

object Gate2Dimensions {

    // Spacing
    const val SpacingXs = 4
    /**
     * Every size is a plain Int with no unit attached, so the unit comes from whoever reads it.
     */
    const val SpacingSm = 8
    const val SpacingMd = 16
    const val SpacingLg = 24
    const val SpacingXl = 32
    const val SpacingXxl = 48

    // Corner radius
    const val CornerSm = 4
    const val CornerMd = 8
    const val CornerLg = 12
    const val CornerXl = 16
    /**
     * CornerFull sits far above every other size here, so it exceeds half of any listed height;
     * half of ButtonHeightLg is only 28.
     */
    const val CornerFull = 999

    // Icon sizes
    const val IconSm = 16
    const val IconMd = 24
    const val IconLg = 32
    const val IconXl = 48

    // Button heights
    const val ButtonHeightSm = 32
    const val ButtonHeightMd = 44
    const val ButtonHeightLg = 56

    // Card
    const val FlightCardMinHeight = 120
    const val CardElevation = 2
    const val CardPadding = 16

    // Airline logo
    const val AirlineLogoSm = 24
    const val AirlineLogoMd = 32
    const val AirlineLogoLg = 48

    // Text sizes
    const val TextCaption = 12
    const val TextBody = 14
    const val TextSubtitle = 16
    const val TextTitle = 20
    const val TextHeadline = 24
    const val TextPrice = 28

    // Line heights (multipliers)
    const val LineHeightTight = 1.2f
    /**
     * Multiplied by a text size, e.g. TextBody 14 × 1.5 gives 21.
     */
    const val LineHeightNormal = 1.5f
    const val LineHeightLoose = 1.8f
}
