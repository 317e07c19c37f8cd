package com.belmevik.skool.activity

const val KUNDLI = "Kundli"

const val DAILY_HOROSCOPE = "Daily Horoscope"


const val BIRTH_CHART = "Birth Chart"

const val MATCH_MAKING = "Match Making"

const val LOVE_COMPATIBILITY = "Love Compatibility"

/**
 * The year is part of the label text and does not change on its own.
 */
const val FESTIVAL = "Festivals 2023"

const val LUCKY_NUMBER = "Lucky number, Color, Gemstones"

const val  MOLE_BIRTH_MARK = "Mole/Birthmark Interpretation"

const val today_lucky_hours = "Today's Lucky Hour"

const val AAJ_KA_MUHARAT = "Aaj ka Shubh Muhurat"

const val  YOUR_DAY_BASED_ON_HOROSCOPE = "Your day based on Horoscope"
