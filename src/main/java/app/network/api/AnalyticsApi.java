/*
 * Retrofit interface with one suspending POST that sends a TrackEventsRequest as its body and
 * yields an ApiResponse wrapping EventsAcceptedData.
 */
package app.network.api;

import retrofit2.http.Body;
import retrofit2.http.POST;
import kotlin.coroutines.Continuation;

import com.dravalix.android.core.network.dto.ApiResponse;
import com.dravalix.android.core.network.dto.EventsAcceptedData;
import com.dravalix.android.core.network.dto.TrackEventsRequest;

public interface AnalyticsApi {
   @POST("analytics/events")
   Object trackEvents(@Body TrackEventsRequest request, Continuation<? super ApiResponse<EventsAcceptedData>> continuation);
}
