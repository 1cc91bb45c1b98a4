package app.network.api;

import R3.a_2;
import R3.o_2;
import Z2.c_2;

import com.dravalix.android.core.network.dto.ApiResponse;
import com.dravalix.android.core.network.dto.EventsAcceptedData;
import com.dravalix.android.core.network.dto.TrackEventsRequest;

public interface AnalyticsApi {
   @o_2("analytics/events")
   Object trackEvents(@a_2 TrackEventsRequest request, c_2<? super ApiResponse<EventsAcceptedData>> continuation);
}
