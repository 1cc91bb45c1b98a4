package com.dravalix.android.core.network.dto

import com.google.gson.annotations.SerializedName

data class TrackEventsRequest(
    @SerializedName("events") val events: List<AnalyticsEventDto>,
)

data class EventsAcceptedData(
    @SerializedName("accepted") val accepted: Int = 0,
)
